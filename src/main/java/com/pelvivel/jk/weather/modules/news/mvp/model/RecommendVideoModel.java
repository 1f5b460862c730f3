/*
 * Fragment-scoped model that requests recommended video data. requestInfosreamVideo forwards the
 * caller's RequestBody to a VideoService proxy from the shared OkHttpWrapper client and applies
 * the RxHelper scheduler transformer. Gson and Application arrive by field injection after
 * construction, and onDestroy clears them.
 */
package com.pelvivel.jk.weather.modules.news.mvp.model;

import android.app.Application;

import com.jalvono.frame.di.scope.FragmentScope;
import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.base.BaseModel;
import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.base.http.OkHttpWrapper;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.helper.RxHelper;
import com.pelvivel.jk.weather.modules.news.entitys.ResponseVideoDataEntity;
import com.pelvivel.jk.weather.modules.news.mvp.contract.RecommendVideoContract;
import com.pelvivel.jk.weather.modules.news.services.VideoService;
import com.google.gson.Gson;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class RecommendVideoModel extends BaseModel implements RecommendVideoContract.Model {
    private static final String TAG = "RecommendVideoModel";
    /**
     * These fields stay package-private because RecommendVideoModel_MembersInjector assigns them
     * directly. They are null until that injection runs, and null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecommendVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields drops the references to the Application and Gson, so neither may be
        // used after onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ResponseVideoDataEntity>> requestInfosreamVideo(RequestBody requestParams) {
        LogUtils.d(TAG, "requestInfosreamVideo: ");
        return  OkHttpWrapper
                .getInstance()
                .getRetrofit()
                .create(VideoService.class)
                .requestVideoInfo(requestParams)
                .compose(RxHelper.rxSchedulerHelper());
    }


}
