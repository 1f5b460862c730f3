/*
 * A raw RxJava Function used by FeedBackModel.submitFeedBack inside flatMap: it casts the incoming
 * item to the submit-response observable and returns it unchanged, so flatMap flattens the nested
 * observable into the response stream.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.model;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * 提交反馈
 */
class SubmitResponseMapper implements Function {

    final FeedBackModel model;

    SubmitResponseMapper(FeedBackModel model) {
        this.model = model;
    }

    @Override
    public Object apply(@NonNull Object requestObservable) throws Exception {
        // The cast assumes the upstream item is the service's observable; any other type throws
        // ClassCastException, which flatMap delivers downstream as an error.
        return mapSubmitResponse((Observable<BaseResponse<WeatherResponseContent>>) requestObservable);
    }

    public ObservableSource<BaseResponse<WeatherResponseContent>> mapSubmitResponse(
            @NonNull Observable<BaseResponse<WeatherResponseContent>> requestObservable) throws Exception {
        return requestObservable;
    }
}
