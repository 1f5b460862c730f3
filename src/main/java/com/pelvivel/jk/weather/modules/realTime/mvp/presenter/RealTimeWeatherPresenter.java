/*
 * Drives the real-time weather screen. getRealTimeWeather asks the model for one city's data on
 * the io scheduler and hands the response, on the main thread, to a RealTimeWeatherSubscriber,
 * which calls parseRealTimeWeather with either fresh or cached JSON. Parsing fills the bean's
 * display fields from its raw values, pushes the bean to the view, then hides loading even if
 * parsing threw. requestAd separately loads a native ad whose callbacks go to RealTimeAdListener;
 * it is gated by a per-day key and a remote config switch.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jalvono.frame.app.BaseApplication;
import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.mvp.base.BasePresenter;
import com.jalvono.frame.utils.AppComponentUtils;
import com.jalvono.frame.utils.LogUtils;
import com.jalvono.frame.utils.RxLifecycleUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.G;
import com.pelvivel.jk.weather.utils.NewTimeUtils;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RealTimeWeatherPresenter extends BasePresenter<RealTimeWeatherContract.Model, RealTimeWeatherContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    AppManager mAppManager;

    @Inject
    ImageLoader mImageLoader;

    @Inject
    Application mApplication;

    @Inject
    public RealTimeWeatherPresenter(RealTimeWeatherContract.Model model, RealTimeWeatherContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references once the base presenter is torn down, so the presenter no
     * longer holds them after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * A null city sends no request, so the view gets neither data nor a hideLoading call from this
     * path.
     */
    public void getRealTimeWeather(final Context context, WeatherCity weatherCity) {
        if (weatherCity == null) {
            return;
        }

        // The compose step binds the stream to the view's lifecycle; the subscriber's callbacks
        // then run on the main thread, where they touch the view.
        mModel.getRealTimeWeather(weatherCity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new RealTimeWeatherSubscriber(this, mErrorHandler, context, weatherCity));

    }

    /**
     * Called only by RealTimeWeatherSubscriber, with JSON that is either freshly fetched or read
     * from the per-city cache.
     */
    final void parseRealTimeWeather(Context context, String realTimeData) {
        LogUtils.w("dkk", "解析实时天气数据：" + realTimeData);
        try {
            Gson gson = AppComponentUtils.obtainAppComponentFromContext(context).gson();
            RealTimeWeatherBean bean = gson.fromJson(realTimeData, RealTimeWeatherBean.class);
            if (bean != null) {
                // Humidity arrives as a fraction and is shown as a whole percent: 0.456 becomes
                // 45.6, which rounds to 46, stored as "46".
                bean.setHumidityDesc(String.valueOf((int) Math.round(bean.getHumidity() * 100.0)));
                if (bean.getLife_index() != null && bean.getLife_index().getUltraviolet() != null) {
                    bean.setUltravioletDesc(bean.getLife_index().getUltraviolet().getDesc());
                }

                if (bean.getWind() != null) {
                    bean.setWindSpeedDesc(WeatherUtils.getwindSpeed(bean.getWind().getSpeed()));//风力
                    bean.setWindDirectionDesc(WeatherUtils.getWindDirection(bean.getWind().getDirection()));//风向
                }
                if (bean.getAir_quality() != null && bean.getAir_quality().getAqi() != null) {
                    // When the proposal text equals the app's proposal string resource, the AQI
                    // counts as missing and -1 is passed instead of the Chinese AQI value.
                    boolean hasData = !BaseApplication.getContext().getString(R.string.proposal).equals(bean.getAir_quality().getProposal());
                    Double aqiValue = hasData ? Double.valueOf(bean.getAir_quality().getAqi().getChn()) : Double.valueOf(-1);
                    //空气质量
                    String weatherAqi = WeatherUtils.getWeatherAqi(aqiValue);
                    bean.setApiDesc(weatherAqi);
                }

                bean.setWeatherDesc(WeatherUtils.getWeather(bean.getSkycon()));
                G.look("realTime=" + bean.getTemperature());

                // A single night flag, derived from sunrise and sunset, feeds both the background
                // and the icon, so the two always agree.
                boolean isNight = WeatherUtils.judgeNightBySunRiseSet(bean.getAstro());
                bean.isNight = isNight;
                bean.setWeatherBg(WeatherUtils.getBgByWeather(bean.getSkycon(), isNight));//天气背景
                int[] weatherImgIDs = WeatherUtils.getWeatherImgID(bean.getSkycon(), isNight);
                // The first icon id is applied only if it is positive; otherwise the bean keeps
                // whatever image it already had.
                if (weatherImgIDs != null && weatherImgIDs.length >= 1) {
                    if (weatherImgIDs[0] > 0) {//设置天气标志图标
                        bean.setWeatherImage(weatherImgIDs[0]);
                    }
                }
                bean.setWeatherBgColor(WeatherUtils.getColorByWeather(bean.getSkycon()));//设置顶部天气背景色标识天气变化

                mRootView.initRealTimeWeather(bean);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after both success and a caught exception, so the loading state always ends once
        // parsing is attempted.
        mRootView.hideLoading();

    }

    /**
     * 获取实景天气广告
     *
     * @param mContext
     */
    public void requestAd(Context mContext, String positionSourceType, String adPosition) {
        // If NewTimeUtils.isToday reports this key, no ad is requested; the listener passes the
        // same key as the tag to showAd.
        if (NewTimeUtils.isToday(MainApp.getContext(), "REALTIME_WEATHER_DETAIL_BOTTOM_ADS")) {
            return;
        }
        boolean liveWeatherAdOpenState = AppConfigHelper.isOpenLiveWeatherAd();
        if (!liveWeatherAdOpenState) {
            return;
        }
        DataCollectUtils.collectCustomEvent("实况天气广告请求");
        // positionSourceType serves both as the SDK placement argument and as the source stored on
        // the shown ad entity.
        NativeUnifiedAD unifiedAD = new NativeUnifiedAD(mContext, "YOUR_GDT_APP_ID", positionSourceType, new RealTimeAdListener(this, adPosition, positionSourceType));
        // Asks for 2 ads, although the listener displays only the first one returned.
        unifiedAD.loadData(2);
    }

}
