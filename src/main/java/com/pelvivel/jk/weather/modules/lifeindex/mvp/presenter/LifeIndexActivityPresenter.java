/*
 * Holds the life index screen's model and view through BasePresenter, plus four helpers that are
 * set after construction. onDestroy lets the base class tear down first and then drops the
 * helpers.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.mvp.base.BasePresenter;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.contract.LifeIndexActivityContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the life index screen, one per activity scope; the injected helpers are
 * available only after field injection.
 */
@ActivityScope
public class LifeIndexActivityPresenter extends BasePresenter<LifeIndexActivityContract.Model, LifeIndexActivityContract.View> {

    /**
     * The fields are package-visible so the members injector in this package can assign them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LifeIndexActivityPresenter(LifeIndexActivityContract.Model model, LifeIndexActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After this call all four helpers read null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
