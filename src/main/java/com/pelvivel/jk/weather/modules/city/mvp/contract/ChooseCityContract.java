/*
 * Pairs a view that displays a city list and the districts under a picked city with a model that
 * supplies both lists, for the choose-city presenter.
 */
package com.pelvivel.jk.weather.modules.city.mvp.contract;

import android.app.Activity;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;
import com.pelvivel.jk.weather.db.entity.WeatherCity;

import java.util.List;

public class ChooseCityContract {
    /**
     * The presenter calls the two setter methods in response to its own initialization and a city
     * click.
     */
    public interface View extends IView {
        void setCityData(List<WeatherCity> weatherCityList);
        void queryDistrictByProvinceCityComplete(List<WeatherCity> result);
        Activity getActivity();
    }

    public interface Model extends IModel {
        List<WeatherCity> getCityData();
        List<WeatherCity> queryDistrictByProvinceCity(WeatherCity weatherCity);
    }
}
