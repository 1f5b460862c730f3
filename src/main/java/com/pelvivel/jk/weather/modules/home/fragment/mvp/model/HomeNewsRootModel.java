/*
 * Model built with an IRepositoryManager handed to BaseModel, then given a Gson and an Application
 * through field injection after construction. It adds no data methods beyond what it inherits, and
 * onDestroy drops both injected references after the base cleanup runs.
 */
package com.pelvivel.jk.weather.modules.home.fragment.mvp.model;

import android.app.Application;

import com.jalvono.frame.di.scope.FragmentScope;
import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.base.BaseModel;
import com.pelvivel.jk.weather.modules.home.fragment.mvp.contract.HomeNewsRootContract;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * @Title: HomeNewsRootModel 文件描述：新闻
 */
@FragmentScope
public class HomeNewsRootModel extends BaseModel implements HomeNewsRootContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeNewsRootModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
