/*
 * A raw RxJava Function used by FeedBackModel.upload inside flatMap: it casts the incoming item to
 * the upload-response observable and hands it back, letting flatMap flatten it.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.model;

import com.pelvivel.jk.weather.base.response.UploadImageResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 上传图片
 */
class UploadResponseMapper implements Function {

    final FeedBackModel model;

    UploadResponseMapper(FeedBackModel model) {
        this.model = model;
    }

    @Override
    public Object apply(@NonNull Object requestObservable) throws Exception {
        return mapUploadResponse((Observable<UploadImageResponse<List>>) requestObservable);
    }

    public ObservableSource<UploadImageResponse<List>> mapUploadResponse(
            @NonNull Observable<UploadImageResponse<List>> requestObservable) throws Exception {
        // Returning the observable as is makes flatMap emit the server's UploadImageResponse
        // without any change.
        return requestObservable;
    }
}
