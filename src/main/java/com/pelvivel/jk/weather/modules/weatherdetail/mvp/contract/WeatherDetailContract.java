/*
 * Pairs a view contract that only exposes its hosting Activity with a model contract of four
 * Observable queries. Three return BaseResponse<WeatherResponseContent> and are keyed by a
 * WeatherCity or an area code. The fourth, getYjData, takes the same day string as
 * DetailWeatherService.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.contract;

import android.app.Activity;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.GanZiBean;

import io.reactivex.Observable;

public interface WeatherDetailContract {

    interface View extends IView {

        Activity getActivity();

    }

    interface Model extends IModel{

        Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(WeatherCity weatherCity);

        Observable<BaseResponse<WeatherResponseContent>> getWeather72HourList(String areaCode);

        Observable<BaseResponse<WeatherResponseContent>> getWeather15DayList(String areaCode);

        Observable<BaseResponse<GanZiBean>> getYjData(String day);
    }


}
