/*
 * Activity-scoped model for the push-switch settings screen. It declares no data methods beyond
 * BaseModel and holds field-injected Gson and Application references, which are cleared in
 * onDestroy.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.model;

import android.app.Application;

import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.base.BaseModel;
import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;
import com.google.gson.Gson;

import javax.inject.Inject;

@ActivityScope
public class PushSwitchModel extends BaseModel implements PushSwitchContract.Model{

    /**
     * Field injection runs after the constructor returns, so the constructor must not read mGson
     * or mApplication.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PushSwitchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Once the base cleanup has run, both references are cleared, so any later use of them
        // sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
