/*
 * Declares both sides of the air quality screen's MVP pair. The view receives real-time weather
 * and a 15-day list and is told whether each load succeeded. The model returns observables of
 * weather responses, keyed by a city code.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.contract;

import android.app.Activity;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface AirQutalityActivityContract {
    interface View extends IView {
        Activity getActivity();

        void initRealTimeWeather(RealTimeWeatherBean data);

        void set15DayWeatherCompleteStatue(boolean isSuccess);

        void setRealTimeCompleteStatue(boolean isSuccess);

        void initWeather15DayList(ArrayList<DayWeatherBean> list);

    }

    interface Model extends IModel {
        /**
         * Both model calls return the same BaseResponse<WeatherResponseContent> type, so only the
         * method chosen tells which data is requested.
         */
        Observable<BaseResponse<WeatherResponseContent>> getWeather15DayList(String cityCode);

        Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(String cityCode);
    }
}
