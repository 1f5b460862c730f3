/*
 * Activity-scoped weather model that holds a repository manager through BaseModel, plus a Gson and
 * an Application that are field-injected after construction and dropped on destroy.
 */
package com.pelvivel.jk.weather.modules.weather.mvp.model;

import android.app.Application;

import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.base.BaseModel;
import com.pelvivel.jk.weather.modules.weather.mvp.contract.WeatherContract;
import com.google.gson.Gson;

import javax.inject.Inject;

@ActivityScope
public class WeatherModel extends BaseModel implements WeatherContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then both injected references are nulled so a destroyed
        // model no longer keeps them.
        this.mGson = null;
        this.mApplication = null;
    }
}
