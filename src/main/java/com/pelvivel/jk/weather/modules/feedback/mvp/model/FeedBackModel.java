/*
 * Builds and sends the feedback screen's network requests through the repository manager's
 * Retrofit service: the feedback bean is serialized to a JSON body, and image files become
 * multipart parts keyed in a map. Each method wraps the service's returned observable in
 * Observable.just and flattens it with a pass-through mapper, so subscribers receive the server
 * response itself. The injected Gson and Application references are released in onDestroy.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.model;

import android.app.Application;

import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.base.BaseModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.UploadImageResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.modules.feedback.bean.FeedBackBean;
import com.pelvivel.jk.weather.modules.feedback.business.FeedBackService;
import com.pelvivel.jk.weather.modules.feedback.mvp.contract.FeedBackContract;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层实现
 * ================================================
 */
@ActivityScope
public class FeedBackModel extends BaseModel implements FeedBackContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> submitFeedBack(FeedBackBean feedBackBean) {
        String json = new Gson().toJson(feedBackBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Observable.just emits the service's observable as a single item and flatMap subscribes
        // to it, so the request runs only when the caller subscribes, on whatever scheduler the
        // caller chooses.
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(FeedBackService.class)
                .feedbackSuggest(requestBody))
                .flatMap(new SubmitResponseMapper(this));
    }

    @Override
    public Observable<UploadImageResponse<List>> upload(ArrayList<File> imageList) {
        Map<String, RequestBody> mImageRequestMap = new HashMap<>();
        // An empty list yields an empty map, which is still passed to the upload call.
        for (File file : imageList) {
            RequestBody uploadRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Map<String, RequestBody> key添加 ， “files\"; filename=\"”必须是这个格式才可以正常上传
            mImageRequestMap.put("files\"; filename=\"" + file.getName(), uploadRequestBody);
        }

        return Observable.just(mRepositoryManager
                .obtainRetrofitService(FeedBackService.class)
                .upload(mImageRequestMap))
                .flatMap(new UploadResponseMapper(this));
    }
}
