/*
 * Turns a minutely rain response into a WaterEntity and passes it, with the showRainFlag given at
 * construction, to the root view's showMinutelyRain. The data string first goes through
 * WeatherResponeUtils.getResponseStr and is then parsed with Gson, and a JSON syntax error is
 * logged with nothing shown.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponeUtils;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MinutelyRainSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final WeatherPresenter presenter;
    final boolean showRainFlag;

    MinutelyRainSubscriber(WeatherPresenter outer, RxErrorHandler rxErrorHandler, boolean showRainFlag) {
        super(rxErrorHandler);
        this.presenter = outer;
        this.showRainFlag = showRainFlag;
    }

    @Override
    public void onNext(BaseResponse<String> baseResponse) {
        LogUtils.w("dkk", "请求分钟级降雨成功...");
        // A missing error handler or view, a null response or a non-success response all end the
        // call silently, after the log line above has already run.
        if (presenter.mErrorHandler == null || presenter.mRootView == null || baseResponse == null || !baseResponse.isSuccess())
            return;
        String cityEntityResponse = baseResponse.getData();
        if (null == cityEntityResponse) return;
        try {
            String venusstring = WeatherResponeUtils.getResponseStr(cityEntityResponse);
            WaterEntity mWaterEntity = new Gson().fromJson(venusstring, WaterEntity.class);
            // mRootView is a field of the presenter and is read again here, after the parsing,
            // before it is used.
            if (presenter.mRootView != null)
                presenter.mRootView.showMinutelyRain(mWaterEntity, showRainFlag);
        } catch (JsonSyntaxException e) {
            LogUtils.d(presenter.TAG, presenter.TAG + "->requestMinutelyRain():" + e.getMessage());
            e.printStackTrace();
        }
    }
}
