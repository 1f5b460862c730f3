package com.pelvivel.jk.weather.modules.lifeindex.mvp.model;

import android.app.Application;

import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.base.BaseModel;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.contract.LifeIndexActivityContract;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Model for the life index screen, one instance per activity scope; it declares no data methods
 * of its own.
 */
@ActivityScope
public class LifeIndexActivityModel extends BaseModel implements LifeIndexActivityContract.Model {
    /**
     * Field-injected after the constructor runs, so it is still null inside the constructor.
     */
    @Inject
    Gson mGson;
    /**
     * Like mGson, this field is set only after construction and is cleared in onDestroy.
     */
    @Inject
    Application mApplication;

    /**
     * Dagger calls this constructor, and the repository manager is passed straight to BaseModel.
     */
    @Inject
    public LifeIndexActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references after the base teardown so the scoped model holds no
     * Application or Gson once destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
