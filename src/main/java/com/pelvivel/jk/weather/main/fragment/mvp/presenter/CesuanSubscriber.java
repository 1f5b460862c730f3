/*
 * Handles the String result of a request: on a success response it stores the data with
 * Hour72CacheUtils and hands it to the presenter's parseCesuan, and on a non-success response it
 * parses the previously cached value instead, if one exists. Both callbacks stop early once the
 * presenter's mErrorHandler or mRootView is null.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.cache.Hour72CacheUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class CesuanSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final WeatherPresenter presenter;

    CesuanSubscriber(WeatherPresenter outer, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = outer;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        // The check comes before any logging or caching, so nothing is stored or parsed after the
        // view is gone.
        if (presenter.mErrorHandler == null || presenter.mRootView == null) return;
        LogUtils.w("dkk", "请求测算数据成功...");
        if (response.isSuccess()) {
            String responsecesuan = response.getData();
            CommonUtils.look("responsecesuan=" + responsecesuan);
            // Saving before parsing leaves this payload available to the fallback branch on a
            // later failed response.
            Hour72CacheUtils.saveCesuan(responsecesuan);
            presenter.parseCesuan(responsecesuan);
        } else {
            // request failed: fall back to the cached data
            LogUtils.d(presenter.TAG, "getCesuan()->onNext()->msg:" + response.getMsg() + ",code:" + response.getCode());
            String cesuan = Hour72CacheUtils.getCesuan();
            if (CommonUtils.isEmpty(cesuan)) return;
            presenter.parseCesuan(cesuan);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // super.onError runs first, so the RxErrorHandler receives every error even when the view
        // is already gone.
        super.onError(throwable);
        if (presenter.mErrorHandler == null || presenter.mRootView == null) return;
        LogUtils.w("dkk", "请求测算数据失败...");
        LogUtils.d(presenter.TAG, "getCesuan()->onError():" + throwable.getMessage());
    }
}
