/*
 * Presenter for the settings screen, built by Dagger with a model and a view passed through its
 * constructor and four framework helpers injected into fields afterwards. It adds no behaviour of
 * its own, and onDestroy drops the injected references once the base presenter has torn down.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.mvp.base.BasePresenter;
import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 设置页 Presenter：契约为空，开关状态由页面的监听器直接保存
 * ================================================
 */
@ActivityScope
public class PushSwitchPresenter extends BasePresenter<PushSwitchContract.Model, PushSwitchContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PushSwitchPresenter(PushSwitchContract.Model model, PushSwitchContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; after it, the presenter no longer refers to the
        // Application, the error handler, the image loader or the app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
