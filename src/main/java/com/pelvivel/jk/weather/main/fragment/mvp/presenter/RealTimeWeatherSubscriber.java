/*
 * Subscribes to the realtime weather request for one city and hands a parsed RealTimeWeatherBean
 * to the view while one is attached. A successful response carries GZip-compressed content; this
 * is decompressed, parsed with the view's activity, shown, and then cached under the city's area
 * code. A response not marked successful, or a stream error, falls back to the cached JSON for the
 * same area code. The cache written on success is therefore what later failures show.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import android.util.Log;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.main.helper.ParseHelper;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.utils.GZipUtils;
import com.pelvivel.jk.weather.utils.cache.RealTimeCacheUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 实时天气订阅者
 */
class RealTimeWeatherSubscriber extends ErrorHandleSubscriber<BaseResponse<WeatherResponseContent>> {

    final WeatherPresenter presenter;

    /**
     * Its area code keys both the cache write and the cache reads.
     */
    final WeatherCity city;

    RealTimeWeatherSubscriber(WeatherPresenter weatherPresenter, RxErrorHandler rxErrorHandler, WeatherCity city) {
        super(rxErrorHandler);
        this.presenter = weatherPresenter;
        this.city = city;
    }

    @Override
    public void onNext(BaseResponse<WeatherResponseContent> response) {
        Log.w("dkk", "请求实时天气成功...");
        if (presenter.mRootView == null || response == null)
            return;
        if (response.isSuccess()) {
            WeatherResponseContent content = response.getData();
            // The content is decompressed before parsing. The raw JSON string, not the parsed
            // bean, is what gets cached.
            String realTimeWeatherJson = GZipUtils.decompress(content.getContent());

            RealTimeWeatherBean feelsLike = ParseHelper.parseRealTimeWeather(presenter.mRootView.getActivity(), realTimeWeatherJson);
            if (presenter.mRootView != null)
                presenter.mRootView.initRealTimeData(feelsLike);
            // The cache is written only on this success path, after the view has been updated.
            RealTimeCacheUtils.saveRealTimeWeather(city.getAreaCode(), realTimeWeatherJson);
        } else {
            if (presenter.mRootView == null)
                return;
            String realTimeWeatherJson = RealTimeCacheUtils.getRealTimeWeather(city.getAreaCode());
            RealTimeWeatherBean feelsLike = ParseHelper.parseRealTimeWeather(presenter.mRootView.getActivity(), realTimeWeatherJson);
            if (presenter.mRootView != null)
                presenter.mRootView.initRealTimeData(feelsLike);
        }
    }

    @Override
    public void onError(Throwable t) {
        // super.onError passes the Throwable to the RxErrorHandler first; the cached fallback runs
        // afterwards.
        super.onError(t);
        Log.w("dkk", "请求实时天气失败...");
        if (presenter.mRootView == null)
            return;
        String realTimeWeatherJson = RealTimeCacheUtils.getRealTimeWeather(city.getAreaCode());
        RealTimeWeatherBean feelsLike = ParseHelper.parseRealTimeWeather(presenter.mRootView.getActivity(), realTimeWeatherJson);
        if (presenter.mRootView != null)
            presenter.mRootView.initRealTimeData(feelsLike);
    }
}
