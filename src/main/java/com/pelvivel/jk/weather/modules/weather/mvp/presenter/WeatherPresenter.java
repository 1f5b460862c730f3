/*
 * Activity-scoped presenter for the weather screen. It gets its Model and View through the
 * constructor, which passes them to BasePresenter, and an error handler, app manager, image loader
 * and Application through field injection. Apart from teardown it adds no behaviour to
 * BasePresenter.
 */
package com.pelvivel.jk.weather.modules.weather.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.mvp.base.BasePresenter;
import com.pelvivel.jk.weather.modules.weather.mvp.contract.WeatherContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WeatherPresenter extends BasePresenter<WeatherContract.Model, WeatherContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Only model and view arrive here; the four injected fields are still null inside the
     * constructor and are set afterwards by the factory or members injector.
     */
    @Inject
    public WeatherPresenter(WeatherContract.Model model, WeatherContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and nulls all four injected references so the destroyed
        // presenter stops holding them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
