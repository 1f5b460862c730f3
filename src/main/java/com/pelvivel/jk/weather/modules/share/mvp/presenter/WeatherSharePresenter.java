/*
 * Loads the share pages for an area code and hands them to the share screen. getShareContent asks
 * the model for the content, subscribes on the IO scheduler and delivers on the Android main
 * thread. It registers the subscription with addDispose so the base presenter can end it. Stream
 * errors go to the injected RxErrorHandler through ErrorHandleSubscriber. onDestroy clears the
 * injected helpers after the base cleanup, so any later getShareContent call returns at its first
 * check.
 */
package com.pelvivel.jk.weather.modules.share.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.mvp.base.BasePresenter;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.share.mvp.contract.WeatherShareContract;
import com.pelvivel.jk.weather.modules.share.mvp.model.ShareBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 天气分享
 */
@ActivityScope
public class WeatherSharePresenter extends BasePresenter<WeatherShareContract.Model, WeatherShareContract.View> {

    /**
     * Set after construction by field injection; onDestroy sets it back to null.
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
    public WeatherSharePresenter(WeatherShareContract.Model model, WeatherShareContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取分享内容; the view gets today's and tomorrow's pages, or nothing when the answer lacks one.
     */
    public void getShareContent(String areaCode) {
        // A null here means the presenter is not wired yet or has already been destroyed. The call
        // then sends no request and the view is never told.
        if (mErrorHandler == null || mRootView == null || mModel == null) {
            return;
        }
        mModel.getShareContent(areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ShareBean>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<ShareBean>> response) {
                        // The view is checked again because the answer arrives later, possibly
                        // after the view was released. A response whose isSuccess() is false is
                        // dropped here without reaching the view or the error handler.
                        if (mRootView == null || response == null || !response.isSuccess()) {
                            return;
                        }
                        List<ShareBean> datas = response.getData();
                        // The screen reads entry 0 (today) and entry 1 (tomorrow).
                        if (datas != null && datas.size() >= 2) {
                            // For example, a list of one entry is ignored, while a list of three
                            // or more is passed through whole.
                            mRootView.initShareContent(datas);
                        }
                    }
                });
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
