/*
 * Presenter for the weather detail fragment. It runs two independent requests: GanZi date data
 * through the model, answered by GanZiSubscriber, and a bottom native ad, answered by
 * BottomAdListener. Both callbacks reach back into this presenter's mRootView. The four @Inject
 * fields are set by the generated factory only after construction, and onDestroy clears them.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jalvono.frame.di.scope.FragmentScope;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.mvp.base.BasePresenter;
import com.jalvono.frame.utils.RxLifecycleUtils;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.contract.WeatherdetailsContract;
import com.pelvivel.jk.weather.utils.NewTimeUtils;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class WeatherdetailsPresenter extends BasePresenter<WeatherdetailsContract.Model, WeatherdetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WeatherdetailsPresenter(WeatherdetailsContract.Model model, WeatherdetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取干支纪年数据
     */
    public void getYjData(String date) {
        // The request runs on the io scheduler and results arrive on the main thread. Binding to
        // the view's lifecycle ends the subscription with the view. mErrorHandler must still be
        // set, so this must be called after injection and before onDestroy.
        mModel.getYjData(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new GanZiSubscriber(this,mErrorHandler));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point getYjData would hand a null handler to GanZiSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestAd(Context mContext, String adKey,String adSource) {
        // A click recorded for today under this key skips the request for the rest of the day. The
        // config switch is checked only after that.
        if (NewTimeUtils.isToday(MainApp.getContext(), "CLICK_15_D_WEATH_DETAIL_AD")) {
            // 当天已经点击过广告，则屏蔽
            return;
        }
        if (!AppConfigHelper.isOpenDay15DetailAd()) {
            return;
        }
        NativeUnifiedAD adManager = new NativeUnifiedAD(mContext, "YOUR_GDT_APP_ID", adKey, new BottomAdListener(this,adSource,adKey));
        // One ad is requested, and BottomAdListener reads only the first item of the result.
        adManager.loadData(1);
    }
}
