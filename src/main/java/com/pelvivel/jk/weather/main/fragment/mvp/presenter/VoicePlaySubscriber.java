/*
 * Handles the response of a voice playback request. The loading view is removed on every outcome.
 * A non-empty string payload from a successful response goes to the view's playVoice. Every other
 * case shows a centred long toast saying playback failed.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import android.text.TextUtils;
import android.view.Gravity;

import com.jalvono.frame.utils.LogUtils;
import com.jalvono.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.widget.LoadingView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 语音播放请求的订阅者
 */
class VoicePlaySubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {

    final WeatherPresenter presenter;

    VoicePlaySubscriber(WeatherPresenter weatherPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = weatherPresenter;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        LoadingView.removeView();
        // A failed response or a null view lands in the else branch and only shows the toast.
        if (response.isSuccess() && presenter.mRootView != null) {
            String json = response.getData();
            LogUtils.w("dkk", "上传内容：" + json);
            if (!TextUtils.isEmpty(json))
                presenter.mRootView.playVoice(json);
            else
                ToastUtils.setToastStrLongWithGravity("语音播放失败~", Gravity.CENTER);
        } else {
            ToastUtils.setToastStrLongWithGravity("语音播放失败~", Gravity.CENTER);
        }
    }

    @Override
    public void onError(Throwable t) {
        // The error goes to the RxErrorHandler before the loading view is cleared.
        super.onError(t);
        LoadingView.removeView();
        ToastUtils.setToastStrLongWithGravity("语音播放失败~", Gravity.CENTER);
    }
}
