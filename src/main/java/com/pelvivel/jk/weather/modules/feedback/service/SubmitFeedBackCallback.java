/*
 * Callback that FeedBackSubmitService.submitFeedBack attaches to the JSON feedback request. It
 * keeps a reference to the service that created it.
 */
package com.pelvivel.jk.weather.modules.feedback.service;

import com.pelvivel.jk.weather.base.http.callback.LuckCallback;
import com.pelvivel.jk.weather.base.response.BaseResponse;

class SubmitFeedBackCallback extends LuckCallback<BaseResponse> {
    final FeedBackSubmitService service;

    SubmitFeedBackCallback(FeedBackSubmitService feedBackSubmitService) {
        this.service = feedBackSubmitService;
    }

    @Override
    public void onFailure(String errMsg) {
    }

    @Override
    public void onSuccess(BaseResponse response) {
    }
}
