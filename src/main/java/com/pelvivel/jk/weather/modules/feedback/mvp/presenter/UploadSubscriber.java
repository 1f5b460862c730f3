/*
 * Chains the image upload into the feedback submission: when the upload response reports success
 * it hands the stored FeedBackBean to presenter.submitFeedBack, otherwise it reports failure with
 * returnOkOrFail(0). Errors raised on the stream go to the RxErrorHandler.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.presenter;

import com.pelvivel.jk.weather.base.response.UploadImageResponse;
import com.pelvivel.jk.weather.modules.feedback.bean.FeedBackBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 图片上传
 */
class UploadSubscriber extends ErrorHandleSubscriber<UploadImageResponse<List>> {
    final FeedBackPresenter presenter;
    final FeedBackBean feedBackBean;

    UploadSubscriber(FeedBackPresenter presenter, RxErrorHandler rxErrorHandler, FeedBackBean feedBackBean) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.feedBackBean = feedBackBean;
    }

    @Override
    public void onNext(UploadImageResponse<List> listUploadImageResponse) {
        if (listUploadImageResponse.isSuccess()) {
            // The bean sent is the one captured when uploadImage started; nothing from the upload
            // response is copied into it here.
            presenter.submitFeedBack(feedBackBean);
        } else {
            presenter.mRootView.returnOkOrFail(0);
        }
    }
}
