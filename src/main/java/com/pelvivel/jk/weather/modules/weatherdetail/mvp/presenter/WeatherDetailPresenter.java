/*
 * Presenter for the weather detail screen: it passes the model and view it is built with to
 * BasePresenter and receives four more collaborators by field injection. The fields are
 * package-private so the members injector in this package can assign them after construction.
 * onDestroy drops them once the base teardown has run.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.mvp.base.BasePresenter;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.contract.WeatherDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WeatherDetailPresenter extends BasePresenter<WeatherDetailContract.Model, WeatherDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public WeatherDetailPresenter(WeatherDetailContract.Model model, WeatherDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
