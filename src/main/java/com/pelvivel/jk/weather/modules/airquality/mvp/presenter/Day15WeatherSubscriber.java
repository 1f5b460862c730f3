/*
 * Handles the 15-day forecast response for one area code. On a successful response, the content
 * string is handed to the presenter for parsing and then cached under the area code, and the
 * living data is handled the same way when present. On an unsuccessful response or a stream error,
 * it parses the strings cached earlier for that area code instead, skipping any that are empty.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.presenter;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponeUtils;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.cache.Weather15DayCacheUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class Day15WeatherSubscriber extends ErrorHandleSubscriber<BaseResponse<WeatherResponseContent>> {
    final AirQutalityActivityPresenter presenter;
    /**
     * Cache key for reading and writing; it is fixed for this subscriber's lifetime.
     */
    final String areaCode;

    Day15WeatherSubscriber(AirQutalityActivityPresenter presenter, RxErrorHandler mErrorHandler, String areaCode) {
        super(mErrorHandler);
        this.presenter = presenter;
        this.areaCode = areaCode;
    }

    @Override
    public void onNext(BaseResponse<WeatherResponseContent> day15DayListWeatherBeanBaseResponse) {
        String responeStr;
        // Parsing runs before saving, so if parseDay15WeatherList throws, the new string is not
        // cached and the previous cache entry survives.
        if (day15DayListWeatherBeanBaseResponse.isSuccess()) {
            responeStr = WeatherResponeUtils.getResponseStr(day15DayListWeatherBeanBaseResponse.getData().getContent());
            presenter.parseDay15WeatherList(responeStr);
            Weather15DayCacheUtils.saveDay15Weather(areaCode, responeStr);
            // Living data is optional: when the response has none, nothing is parsed for it and
            // the earlier cached living string is left untouched.
            if (!CommonUtils.isEmpty(day15DayListWeatherBeanBaseResponse.getData().getLiving())) {
                String livingStr = WeatherResponeUtils.getResponseStr(day15DayListWeatherBeanBaseResponse.getData().getLiving());
                CommonUtils.look("livingStr==" + livingStr);
                presenter.parseLivingList(livingStr);
                Weather15DayCacheUtils.saveDay15Living(areaCode, livingStr);
            }

        } else {
            // The forecast and living caches are read independently, so one can be shown even when
            // the other is empty.
            responeStr = Weather15DayCacheUtils.getDay15Weather(areaCode);
            if (!CommonUtils.isEmpty(responeStr)) {
                presenter.parseDay15WeatherList(responeStr);
            }
            String livingStr = Weather15DayCacheUtils.getDay15Living(areaCode);
            if (!CommonUtils.isEmpty(livingStr)) {
                presenter.parseLivingList(livingStr);
            }
        }

    }

    @Override
    public void onError(Throwable t) {
        String responeStr = Weather15DayCacheUtils.getDay15Weather(areaCode);
        if (!CommonUtils.isEmpty(responeStr)) {
            presenter.parseDay15WeatherList(responeStr);
        }
        String livingStr = Weather15DayCacheUtils.getDay15Living(areaCode);
        if (!CommonUtils.isEmpty(livingStr)) {
            presenter.parseLivingList(livingStr);
        }
        // The base class is called last so that cached data is already on screen before the error
        // is passed to the shared error handler.
        super.onError(t);
    }
}
