/*
 * Fetches the share content for an area by passing the area code to the ShareService Retrofit
 * interface obtained from the repository manager. The observable is returned unchanged, so
 * subscribing, threading and error handling are left to the caller.
 */
package com.pelvivel.jk.weather.modules.share.mvp.model;

import android.app.Application;

import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.base.BaseModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.share.mvp.ShareService;
import com.pelvivel.jk.weather.modules.share.mvp.contract.WeatherShareContract;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 天气分享
 */
@ActivityScope
public class WeatherShareModel extends BaseModel implements WeatherShareContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WeatherShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ShareBean>>> getShareContent(String areaCode) {
        return mRepositoryManager.obtainRetrofitService(ShareService.class).getShareContent(areaCode);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the two injected fields are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
