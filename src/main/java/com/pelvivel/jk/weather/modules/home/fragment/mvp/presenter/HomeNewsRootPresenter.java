/*
 * Presenter for the news root fragment. It passes its model and view to BasePresenter and holds
 * four framework helpers that the generated factory or members injector writes directly into the
 * package-private fields. onDestroy runs the base teardown and then drops all four references.
 */
package com.pelvivel.jk.weather.modules.home.fragment.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.di.scope.FragmentScope;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.mvp.base.BasePresenter;
import com.pelvivel.jk.weather.modules.home.fragment.mvp.contract.HomeNewsRootContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the news root page, one per fragment scope; the injected helpers are
 * available only after field injection.
 */
@FragmentScope
public class HomeNewsRootPresenter extends BasePresenter<HomeNewsRootContract.Model, HomeNewsRootContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The constructor takes only model and view. The factory calls it first and sets the four
     * fields afterwards.
     */
    @Inject
    public HomeNewsRootPresenter(HomeNewsRootContract.Model model, HomeNewsRootContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the helpers are cleared, so the presenter keeps no
        // reference to the Application or AppManager afterwards. Any later use of these fields
        // sees null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
