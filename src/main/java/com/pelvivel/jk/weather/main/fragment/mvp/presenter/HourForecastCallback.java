/*
 * Implements the hourly callback by handing each list to the presenter's current view: the
 * hour24Data list to init24HourData and the hour72Data list to init72HourData.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import com.pelvivel.jk.weather.main.listener.Hour72Callback;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;

import java.util.ArrayList;

/**
 * 24小时数据解析的回调
 */
class HourForecastCallback implements Hour72Callback {

    final WeatherPresenter presenter;

    HourForecastCallback(WeatherPresenter weatherPresenter) {
        this.presenter = weatherPresenter;
    }

    @Override
    public void hour24Data(ArrayList<DayWeatherBean> hours) {
        // No view means no call, and the list is not kept for later.
        if (presenter.mRootView != null)
            presenter.mRootView.init24HourData(hours);
    }

    @Override
    public void hour72Data(ArrayList<DayWeatherBean> hours) {
        if (presenter.mRootView != null)
            presenter.mRootView.init72HourData(hours);
    }
}
