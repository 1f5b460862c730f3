/*
 * Defines the contract between the weather screen's display side and its data side. View is a set
 * of callbacks that take already-parsed results: hourly, multi-day, two-day, real-time,
 * living-index, alert, minute-level rain, forecast and ad data, plus payload-free success and
 * error signals and an audio request carrying a Base64 string. Model exposes each remote request
 * as an RxJava Observable of BaseResponse, keyed by a WeatherCity, coordinates, an adcode or an
 * OkHttp RequestBody. WeatherModel is the implementation of Model.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.contract;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.bean.BriefDetailsBean;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherForecastResponseEntity;
import com.pelvivel.jk.weather.modules.news.entitys.BaseAdEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface WeatherContract {
    interface View extends IView {

        Activity getActivity();

        /**
         * 显示小时的天气预报
         */
        void init24HourData(ArrayList<DayWeatherBean> dayWeatherBeans);

        void init72HourData(ArrayList<DayWeatherBean> hour72List);

        /***
         * 显示24小时和15天的广告
         */
        void show24hAnd15dAd(BaseAdEntity news);
        /**
         * 多日天气预报
         */
        void init16DayData(ArrayList<DayWeatherBean> dayWeatherBeans);

        /***
         * 两天天气数据
         */
        void init2DayData(ArrayList<DayWeatherBean> beans);
        /**
         *
         * 初始化广告数据
         */
        void initAd(TTFeedAd ttFeedAd);

        /**
         * 初始化第二个广告
         */
        void showBannerAd(TTFeedAd ad);

        /***
         * 实时天气
         */
        void initRealTimeData(RealTimeWeatherBean realTimeWeatherBean);

        /***
         * 生活指数
         */
        void initLivingData(ArrayList<BriefDetailsBean> beans);

        /***
         * 实时天气预警
         */
        void initAlertWarnData(ArrayList<WarnWeatherPushEntity> beans);

        /**
         * Success and error carry no payload, so data reaches the View only through the init and
         * show callbacks.
         */
        void onSuccess();

        void onError();

        //播放音频
        void playVoice(String base64String);

        /**
         * Takes the same entity type that Model.requestWeatherForecastInfo wraps in BaseResponse.
         */
        void showWeatherForecast(WeatherForecastResponseEntity news);
        void showWeatherForecastBottomAd(BaseAdEntity news);
        /**
         * 显示分钟级降水接口
         */
        void showMinutelyRain(WaterEntity entity, boolean isForecast);
    }

    //必须要Model接口,并继承于IModel
    interface Model extends IModel {

        /***
         * 请求天气预报的分钟级数据接口
         */
        Observable<BaseResponse<String>> requestMinutelyRain(@NonNull String longitude, @NonNull String latitude);

        /**
         * In WeatherModel, a null city yields null rather than an Observable, and a city whose
         * positioning flag is 1 has its coordinates overwritten before the request.
         */
        Observable<BaseResponse<WeatherBean>> requestWeatherData(@NonNull WeatherCity locationWeather);

        /**
         * Follows the same positioning-flag rule as requestWeatherData in WeatherModel, but the
         * city must not be null.
         */
        Observable<BaseResponse<WeatherResponseContent>> requestRealTimeWeather(WeatherCity locationWeather);

        /**
         * The body comes back as a raw String inside BaseResponse, so any parsing is left to the
         * subscriber.
         */
        Observable<BaseResponse<String>> getCesuanList();

        Observable<BaseResponse<String>> textToAudio(RequestBody request);

        /**
         * Named adcode here and cityCode in WeatherModel; the value goes unchanged to the forecast
         * service.
         */
        Observable<BaseResponse<WeatherForecastResponseEntity>> requestWeatherForecastInfo(@NonNull String adcode);
    }
}
