/*
 * Requests minute-level rain for a longitude and latitude and shows it on the rain screen.
 * requestWater subscribes on the IO scheduler, observes on the main thread and registers the
 * subscription with addDispose. The response carries a packed string;
 * WeatherResponeUtils.getResponseStr turns it into JSON, and Gson maps that JSON to a WaterEntity
 * for showWater. onDestroy clears the injected helpers, after which requestWater returns at once.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.mvp.base.BasePresenter;
import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponeUtils;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.contract.WaterDetailContract;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the minute-level rain map screen.
 */
@ActivityScope
public class WaterDetailPresenter extends BasePresenter<WaterDetailContract.Model, WaterDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WaterDetailPresenter(WaterDetailContract.Model model, WaterDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求分钟级降雨数据
     */
    public void requestWater(String longitude, String latitude) {
        // A null here means injection has not happened yet or onDestroy has already run, so no
        // request is made.
        if (mErrorHandler == null || mRootView == null || mModel == null) {
            return;
        }
        mModel.requestWater(longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // The view may be released while the request is in flight, so it is
                        // checked again. A failed response, or one without data, never reaches the
                        // view.
                        if (mRootView == null || response == null || !response.isSuccess() || response.getData() == null) {
                            return;
                        }
                        try {
                            // The packed string is unpacked first; only its JSON result is handed
                            // to Gson.
                            String json = WeatherResponeUtils.getResponseStr(response.getData());
                            // Only JsonSyntaxException is caught. Malformed JSON is logged under
                            // TAG and the view is left as it was.
                            mRootView.showWater(new Gson().fromJson(json, WaterEntity.class));
                        } catch (JsonSyntaxException e) {
                            LogUtils.d(TAG, TAG + "->requestWater():" + e.getMessage());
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
