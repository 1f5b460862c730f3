/*
 * Passes parsed daily weather lists to the presenter's view: the day16Data list goes to
 * init16DayData and the day2Day list goes to init2DayData.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import com.pelvivel.jk.weather.main.listener.Day16Callback;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;

import java.util.ArrayList;

/**
 * 未来15天数据解析的回调
 */
class Day16ForecastCallback implements Day16Callback {

    final WeatherPresenter presenter;

    Day16ForecastCallback(WeatherPresenter weatherPresenter) {
        this.presenter = weatherPresenter;
    }

    @Override
    public void day16Data(ArrayList<DayWeatherBean> days) {
        // With a null view the list is dropped and nothing else happens.
        if (presenter.mRootView != null)
            presenter.mRootView.init16DayData(days);
    }

    @Override
    public void day2Day(ArrayList<DayWeatherBean> days) {
        if (presenter.mRootView != null)
            presenter.mRootView.init2DayData(days);
    }

}
