/*
 * When loading the city list fails, this logs the error and gives the attached view an empty list
 * instead, so the view still gets a setCity call on the failure path.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.db.entity.WeatherCity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

class CityErrorConsumer implements Consumer<Throwable> {
    final WeatherPresenter presenter;

    CityErrorConsumer(WeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LogUtils.d("getCity->accept:" + throwable.getMessage());
        // An empty list rather than null is passed, so the view receives a usable list.
        ArrayList<WeatherCity> weatherCities = new ArrayList<>();

        if (presenter.mRootView != null) {
            presenter.mRootView.setCity(weatherCities);
        }
    }
}
