/*
 * Receives the submit-feedback response and reports the outcome to the view: a response whose
 * isSuccess is true yields returnOkOrFail(1) and any other yields 0, while stream errors go to the
 * RxErrorHandler held by ErrorHandleSubscriber instead.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.presenter;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.utils.CommonUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 提交反馈结果
 */
class FeedBackSubscriber extends ErrorHandleSubscriber<BaseResponse<WeatherResponseContent>> {
    final FeedBackPresenter presenter;

    FeedBackSubscriber(FeedBackPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<WeatherResponseContent> baseResponse) {
        CommonUtils.look("response=" + baseResponse);
        if (baseResponse.isSuccess()) {
            presenter.mRootView.returnOkOrFail(1);
        } else {
            presenter.mRootView.returnOkOrFail(0);
        }
    }
}
