/*
 * Handles the real-time weather response for one area code, with the same cache fallback as the
 * forecast subscriber. A successful response's content string is parsed by the presenter and then
 * cached under the area code. A failed response or a stream error instead parses the last cached
 * string for that code, but only when it is non-empty.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.presenter;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponeUtils;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.cache.RealTimeCacheUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RealTimeWeatherSubscriber extends ErrorHandleSubscriber<BaseResponse<WeatherResponseContent>> {
    final AirQutalityActivityPresenter presenter;
    final String areaCode;

    RealTimeWeatherSubscriber(AirQutalityActivityPresenter presenter, RxErrorHandler mErrorHandler, String areaCode) {
        super(mErrorHandler);
        this.presenter = presenter;
        this.areaCode = areaCode;
    }

    @Override
    public void onNext(BaseResponse<WeatherResponseContent> realTimeWeatherBeanBaseResponse) {
        // Parse comes before save, so a string that makes parseRealTimeWeather throw is never
        // written to the cache.
        if (realTimeWeatherBeanBaseResponse.isSuccess()) {
            String responeStr = WeatherResponeUtils.getResponseStr(realTimeWeatherBeanBaseResponse.getData().getContent());
            CommonUtils.look("responeStr=" + responeStr);
            presenter.parseRealTimeWeather(responeStr);
            RealTimeCacheUtils.saveRealTimeWeather(areaCode, responeStr);
        } else {
            // With no cached value, for example on the first visit to an area, the presenter gets
            // no call and the screen keeps what it showed before.
            String responeStr = RealTimeCacheUtils.getRealTimeWeather(areaCode);
            if (!CommonUtils.isEmpty(responeStr)) {
                presenter.parseRealTimeWeather(responeStr);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        String responeStr = RealTimeCacheUtils.getRealTimeWeather(areaCode);
        if (!CommonUtils.isEmpty(responeStr)) {
            presenter.parseRealTimeWeather(responeStr);
        }
        // Cached data is applied first, then the base class reports the throwable to the error
        // handler.
        super.onError(t);
    }
}
