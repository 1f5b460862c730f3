/*
 * Declares both sides of the home weather screen's MVP pairing. View receives finished data:
 * real-time weather, minute-level rain, the calendar Luck, 3-day, 72-hour and 15-day forecasts,
 * living indexes, the cesuan list, warnings, a feed ad and a voice file to play. Model issues the
 * matching requests as RxJava Observables wrapped in BaseResponse. Four View setters are boolean
 * ByNetWork flags that report whether the network was available for one section. Several Model
 * calls carry a String payload while the matching View methods take typed objects, so the
 * conversion happens outside both interfaces.
 */
package com.pelvivel.jk.weather.modules.home.fragment.contract;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.modules.bean.BriefDetailsBean;
import com.pelvivel.jk.weather.modules.bean.CesuanBean;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.Luck;
import com.pelvivel.jk.weather.modules.home.entitys.LuckYiJiEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Groups the View and Model interfaces under one contract name so the two sides of the screen can
 * be referred to together.
 */
public interface HomeFragmentContract {

    /**
     * Display callbacks: except getActivity, each method takes an already typed value and returns
     * nothing.
     */
    interface View extends IView{

        /**
         * Exposes the host Activity for work that needs an Android Context.
         */
        Activity getActivity();

        /**
         * Hands the view an already loaded TTFeedAd to display.
         */
        void initAd(TTFeedAd ttFeedAd);

        /**
         * 显示分钟级降雨数据
         * @param mTrendInfos
         */
        void showMinutelyRain(WaterEntity mTrendInfos);

        /**
         * 实况天气
         * @param realTimeWeatherBean
         */
        void initRealTimeWeather(RealTimeWeatherBean realTimeWeatherBean);

        /**
         * 日历
         * @param luck
         */
        void initYjContent(Luck luck);

        /**
         * 未来三天天气预报
         * @param dayWeatherBeans
         */
        void init3DayWeatherList(ArrayList<DayWeatherBean> dayWeatherBeans);

        /**
         * 七十二小时天气预报
         * @param dayWeatherBeans
         */
        void initWeather72HourList(ArrayList<DayWeatherBean> dayWeatherBeans);

        /**
         * 十五天天气预报
         * @param dayWeatherBeans
         */
        void initWeather15DayList(ArrayList<DayWeatherBean> dayWeatherBeans);

        /**
         * 七十二小时、生活指数
         * @param dayWeatherBeans
         */
        void setAllList(ArrayList<DayWeatherBean> dayWeatherBeans);

        /**
         * 当前天气，是否有网
         * @param realTimeByNetWork
         */
        void setRealTimeByNetWork(boolean realTimeByNetWork);

        /**
         * 生活指数
         * @param briefDetailsBeans
         */
        void initLivingIndex(ArrayList<BriefDetailsBean> briefDetailsBeans);

        /**
         * 测算开运
         * @param cesuanBeans
         */
        void initCesuanList(ArrayList<CesuanBean> cesuanBeans);

        /**
         * 测算开运是否有网
         * @param isByNetWork
         */
        void setCesuanByNetWork(boolean isByNetWork);

        /**
         * 播放音频
         *
         * @param filePath
         */
        void playVoice(String filePath);

        /**
         * 十五天天气预报
         * @param isByNetWork
         */
        void setWeather15ByNetWork(boolean isByNetWork);

        /**
         * 72小时天气预报
         * @param isByNetWork
         */
        void setHour72ByNetWork(boolean isByNetWork);
        /**
         * 预警信息
         * @param alertWarnEntityList
         */
        void showAlertWarnInfo(ArrayList<WarnWeatherPushEntity> alertWarnEntityList);
    }

    interface Model extends IModel{

        /**
         * 实时中国天气数据接口
         * @return
         */
        Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(WeatherCity currentCity);

        /**
         * 72小时预报
         * @param cityAddressCode
         * @return
         */
        Observable<BaseResponse<WeatherResponseContent>> getWeather72HourList(String cityAddressCode);

        /**
         * 十五天预报
         * @param timeStamp
         * @return
         */
        Observable<BaseResponse<WeatherResponseContent>> getWeather15DayList(String timeStamp);

        /**
         * 日历接口
         * @param date
         * @return
         */
        Observable<BaseResponse<LuckYiJiEntity>> getCalendarYiJi(String date);

        /**
         * 分钟级降雨数据
         * @param lon
         * @param lat
         * @return
         */
        Observable<BaseResponse<String>> requestMinutelyRain(@NonNull String lon, @NonNull String lat);

        /**
         * 预警信息
         * @param cityCode
         * @return
         */
        Observable<BaseResponse<String>> getAlertWarnInfo(@NonNull String cityCode);

        /**
         * 测算
         * @return
         */
        Observable<BaseResponse<String>> getCesuanList();

        /**
         * Sends the given OkHttp RequestBody as it is, so the caller is responsible for building
         * the request format.
         */
        Observable<BaseResponse<String>> textToAudio(RequestBody videoRequest);

        Observable<BaseResponse<String>> unloadPositionCityRainRemind(@NonNull String cityCode,@NonNull String isLocation);
    }
}
