/*
 * Presenter for the share fragment. It passes the model and view to BasePresenter, and an error
 * handler, Application, image loader and app manager are set by field injection after
 * construction. Its only behaviour is onDestroy, which runs the base teardown and then nulls those
 * four fields.
 */
package com.pelvivel.jk.weather.modules.share.fragment.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.di.scope.FragmentScope;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.mvp.base.BasePresenter;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.contract.ShareContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class SharePresenter extends BasePresenter<ShareContract.Model, ShareContract.View>
{

    @Inject
    public SharePresenter(ShareContract.Model model, ShareContract.View rootView)
    {
        super(model, rootView);
    }

    /**
     * Null inside the constructor; SharePresenter_MembersInjector sets it afterwards.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
