/*
 * Relays hourly weather lists to the presenter's view: hour24Data feeds init24HourData and
 * hour72Data feeds init72HourData, both unchanged.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import com.pelvivel.jk.weather.main.listener.Hour72Callback;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;

import java.util.ArrayList;

/**
 * 72小时数据解析的回调
 */
class Hour72ListCallback implements Hour72Callback {

    final WeatherPresenter presenter;

    Hour72ListCallback(WeatherPresenter weatherPresenter) {
        this.presenter = weatherPresenter;
    }

    @Override
    public void hour24Data(ArrayList<DayWeatherBean> hours) {
        // The callback keeps only the presenter and reads its current mRootView on each call; when
        // that view is null, the list is dropped.
        if (presenter.mRootView != null)
            presenter.mRootView.init24HourData(hours);
    }

    @Override
    public void hour72Data(ArrayList<DayWeatherBean> hours) {
        if (presenter.mRootView != null)
            presenter.mRootView.init72HourData(hours);
    }
}
