/*
 * Handles the main weather request for one area code. A successful response with data is passed to
 * the presenter in a fixed order: realtime, alerts, hourly, then daily parsing, followed by
 * onSuccess on the view. A response not marked successful, or a stream error, makes the presenter
 * load cached data for the area code and then report onError.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import android.util.Log;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.WeatherBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 天气数据订阅者
 */
class WeatherDataSubscriber extends ErrorHandleSubscriber<BaseResponse<WeatherBean>> {

    final WeatherPresenter presenter;

    final String areaCode;

    WeatherDataSubscriber(WeatherPresenter weatherPresenter, RxErrorHandler rxErrorHandler, String areaCode) {
        super(rxErrorHandler);
        this.presenter = weatherPresenter;
        this.areaCode = areaCode;
    }

    @Override
    public void onNext(BaseResponse<WeatherBean> response) {
        // A null response with an attached view reports onError without trying the cache. With no
        // view, nothing happens.
        if (response == null || presenter.mRootView == null) {
            if (presenter.mRootView != null)
                presenter.mRootView.onError();
        } else if (response.isSuccess()) {
            LogUtils.w("dkk", "解析实时天气数据成功.");
            WeatherBean weather = response.getData();
            // A successful response with null data is treated like a null response: onError is
            // reported and the cache is not read.
            if (weather == null) {
                if (presenter.mRootView != null)
                    presenter.mRootView.onError();
                return;
            }

            /** 1、解析实时天气数据 **/
            presenter.doRealTimeData(weather, areaCode);
            /** 2、天气预警解析 **/
            presenter.doAlertWarning(weather);
            /** 3、解析未来24小时+ **/
            presenter.do72Hours(weather, areaCode);
            /** 4、解析未来15天 **/
            presenter.do16Days(weather, areaCode);
            if (presenter.mRootView != null)
                presenter.mRootView.onSuccess();
        } else {
            LogUtils.e("dkk", "解析实时天气数据失败.");
            /** 解析缓存数据 **/
            presenter.doCacheData(areaCode);

            if (presenter.mRootView != null)
                presenter.mRootView.onError();
        }
    }

    @Override
    public void onError(Throwable t) {
        // super.onError is not called here, so the Throwable does not reach the RxErrorHandler;
        // only the cache fallback and onError run.
        Log.e("dkk", "请求天气数据失败...");
        /** 解析缓存数据 **/
        presenter.doCacheData(areaCode);

        if (presenter.mRootView != null)
            presenter.mRootView.onError();
    }
}
