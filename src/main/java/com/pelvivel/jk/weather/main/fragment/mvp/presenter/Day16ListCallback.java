/*
 * Relays the two day-based lists from a Day16Callback to the presenter's view, calling
 * init16DayData or init2DayData with the list unchanged.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import com.pelvivel.jk.weather.main.listener.Day16Callback;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;

import java.util.ArrayList;

/**
 * 未来15天数据解析的回调
 */
class Day16ListCallback implements Day16Callback {

    final WeatherPresenter presenter;

    Day16ListCallback(WeatherPresenter weatherPresenter) {
        this.presenter = weatherPresenter;
    }

    @Override
    public void day16Data(ArrayList<DayWeatherBean> days) {
        if (presenter.mRootView != null)
            presenter.mRootView.init16DayData(days);
    }

    @Override
    public void day2Day(ArrayList<DayWeatherBean> days) {
        // Each method reads mRootView at call time, so a view that has become null is skipped.
        if (presenter.mRootView != null)
            presenter.mRootView.init2DayData(days);
    }

}
