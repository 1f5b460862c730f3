/*
 * Fetches minute-level rain for a coordinate by asking the repository manager for the Retrofit
 * WaterService and forwarding the call. The request goes out only once the presenter subscribes to
 * the returned Observable.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.model;

import android.app.Application;

import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.base.BaseModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.WaterService;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.contract.WaterDetailContract;
import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model of the minute-level rain map screen.
 */
@ActivityScope
public class WaterDetailModel extends BaseModel implements WaterDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WaterDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> requestWater(String longitude, String latitude) {
        // Longitude is passed before latitude, matching WaterService's parameter order. Swapping
        // the arguments would send each coordinate under the other query name.
        return mRepositoryManager.obtainRetrofitService(WaterService.class).requestWater(longitude, latitude);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the injected references are then dropped so the model no longer
        // holds the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
