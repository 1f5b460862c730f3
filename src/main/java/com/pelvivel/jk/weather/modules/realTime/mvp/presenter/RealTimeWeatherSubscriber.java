/*
 * Handles the model's response for one city on the main thread. A successful response is turned
 * into a JSON string, parsed by the presenter and then cached under the city's area code. An
 * unsuccessful response or a stream error falls back to the cached string for that area code, if
 * one exists. Errors are afterwards passed on to the RxErrorHandler through the superclass.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.presenter;

import android.content.Context;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponeUtils;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.utils.G;
import com.pelvivel.jk.weather.utils.cache.RealTimeCacheUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RealTimeWeatherSubscriber extends ErrorHandleSubscriber<BaseResponse<WeatherResponseContent>> {

    final Context context;
    final WeatherCity city;
    final RealTimeWeatherPresenter presenter;

    RealTimeWeatherSubscriber(RealTimeWeatherPresenter presenter, RxErrorHandler handlerErr, Context context, WeatherCity city) {
        super(handlerErr);
        this.presenter = presenter;
        this.context = context;
        this.city = city;
    }

    @Override
    public void onNext(BaseResponse<WeatherResponseContent> response) {
        if (response.isSuccess()) {
            String detailWeatherSuccessStr = WeatherResponeUtils.getResponseStr(response.getData().getContent());
            G.look("responeStr=" + detailWeatherSuccessStr);
            // Parsing comes before saving, and parse errors are caught inside the presenter, so
            // the string is cached even when it fails to parse.
            presenter.parseRealTimeWeather(context, detailWeatherSuccessStr);
            RealTimeCacheUtils.saveRealTimeWeather(city.getAreaCode(), detailWeatherSuccessStr);
        } else {
            String realTimeBeanCache = RealTimeCacheUtils.getRealTimeWeather(city.getAreaCode());
            if (!G.isEmpty(realTimeBeanCache)) {
                presenter.parseRealTimeWeather(context, realTimeBeanCache);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        String realTimeBeanCache = RealTimeCacheUtils.getRealTimeWeather(city.getAreaCode());
        if (!G.isEmpty(realTimeBeanCache)) {
            presenter.parseRealTimeWeather(context, realTimeBeanCache);
        }
        // The cached data is shown first; the error is then forwarded to the RxErrorHandler by the
        // superclass.
        super.onError(t);
    }
}
