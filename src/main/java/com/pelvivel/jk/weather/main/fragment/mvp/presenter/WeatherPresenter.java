/*
 * Presenter for the weather fragment that fetches weather data through the model on the IO
 * scheduler and delivers each result on the main thread to a subscriber object built with this
 * presenter. The package-visible do* methods take a WeatherBean, GZip-decompress each section,
 * parse it with ParseHelper, push it to the view and cache the plain text per area code. When a
 * section is missing, they read that cache instead. The presenter also builds per-area voice
 * broadcast text, requests synthesized audio and plays it through one shared MediaPlayer while
 * temporarily raising a quiet music volume, and requests feed and native ads gated by config
 * switches and same-day close flags.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.jalvono.frame.di.scope.FragmentScope;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.mvp.base.BasePresenter;
import com.jalvono.frame.utils.LogUtils;
import com.jalvono.frame.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.main.fragment.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.main.helper.ParseHelper;
import com.pelvivel.jk.weather.modules.bean.BriefDetailsBean;
import com.pelvivel.jk.weather.modules.bean.DataEventJsonCollectPlus;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.bean.Skycon08h20hBean;
import com.pelvivel.jk.weather.modules.bean.Skycon20h32hBean;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.home.fragment.event.VoiceAnimationStopEvent;
import com.pelvivel.jk.weather.modules.widget.LoadingView;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.AudioUtil;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.GZipUtils;
import com.pelvivel.jk.weather.utils.NetworkUtil;
import com.pelvivel.jk.weather.utils.NewTimeUtils;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.pelvivel.jk.weather.utils.cache.Hour72CacheUtils;
import com.pelvivel.jk.weather.utils.cache.RealTimeCacheUtils;
import com.pelvivel.jk.weather.utils.cache.Weather15DayCacheUtils;
import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.xiaoniu.statistic.NiuDataAPI;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import com.pelvivel.jk.weather.utils.RealTimeWeatherMapper;

/**
 * Created per fragment scope by injection: the model and view arrive through the constructor, and
 * the four framework services arrive by field injection.
 */
@FragmentScope
public class WeatherPresenter extends BasePresenter<WeatherContract.Model, WeatherContract.View> {

    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Serializes DataEventJsonCollectPlus objects into JSON text so requestAd can wrap them in a
     * JSONObject for NiuDataAPI.trackEvent.
     */
    Gson gson = new Gson();

    @Inject
    public WeatherPresenter(WeatherContract.Model model, WeatherContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Static, so one player is shared by every presenter instance. It is created lazily in
     * voicePlay and reused, so a new voicePlay call stops whatever any instance started.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Music stream volume read just before playback. resetOriginalMusicStreamVolume restores it
     * only when voicePlay raised the volume.
     */
    int originalMusicStreamVolume;
    int currentMaxMusicStreamVolume;
    /**
     * Half of the maximum volume, truncated: with a maximum of 15, 15 * 0.5 = 7.5 becomes 7.
     */
    int expectVolume;
    /**
     * Set to true only when voicePlay actually changed the stream volume; it is cleared at the
     * start of every playback attempt.
     */
    boolean adjustMusicStreamVolume = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After these are nulled, requestMinutelyRain and getCesuan return early because they
        // check mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 请求城市天气数据
     *
     * @param weatherCity
     */
    public void requestWeatherData(WeatherCity weatherCity) {
        // With no model or no city nothing is requested and the view is left unchanged.
        if (mModel == null || weatherCity == null) {
            return;
        }
        // The area code is read before subscribing and passed to the subscriber together with the
        // result.
        String areaCode = weatherCity.getAreaCode();
        mModel.requestWeatherData(weatherCity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeatherDataSubscriber(this, mErrorHandler, areaCode));
    }

    /**
     * 实时
     *
     * @param weatherCity
     */
    public void requestRealTimeWeather(WeatherCity weatherCity) {

        Log.w("dkk", "请求实时天气数据...");

        // If the model or view is already gone, the call does nothing and no error is reported.
        if (mModel != null && mRootView != null) {
            mModel.requestRealTimeWeather(weatherCity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RealTimeWeatherSubscriber(this, mErrorHandler, weatherCity));
        }
    }

    public void requestWeatherForecastInfo(@NonNull String areaCode) {
        LogUtils.d("requestWeatherForecastInfo");
        // The subscription goes to addDispose, and errors go to ErrorIgnoringConsumer rather than
        // the RxErrorHandler used by the other requests.
        addDispose(mModel.requestWeatherForecastInfo(areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeatherForecastConsumer(this), new ErrorIgnoringConsumer(this)));
    }


    /**
     * 16日天气与生活指数
     *
     * @param realTimeWeatherBean
     * @param areaCode
     */
    final void do16Days(WeatherBean realTimeWeatherBean, String areaCode) {

        // Without a view there is no Activity to parse with, so neither the parse nor the cache
        // write happens.
        if (mRootView == null) {
            return;
        }
        WeatherBean.SixteenDayBean sixteenDayBean = realTimeWeatherBean.sixteenDay;
        if (sixteenDayBean != null) {
            String day16Content = sixteenDayBean.content;
            // The decompressed text is what gets parsed and cached, so do16DaysCache can parse
            // cached text without decompressing it.
            day16Content = GZipUtils.decompress(day16Content);
            ParseHelper.parseDay16WeatherList(mRootView.getActivity(), day16Content, new Day16ForecastCallback(this));
            // 缓存
            Weather15DayCacheUtils.saveDay15Weather(areaCode, day16Content);

            // The living index is compressed separately inside the same sixteenDay section and is
            // decompressed on its own.
            String livingContent = GZipUtils.decompress(realTimeWeatherBean.sixteenDay.living);
            // 展示生活指数数据
            ArrayList<BriefDetailsBean> briefDetailsBeans = ParseHelper.parseLivingData(mRootView.getActivity(), livingContent);
            if (mRootView != null) {
                mRootView.initLivingData(briefDetailsBeans);
            }
            // 做缓存
            Weather15DayCacheUtils.saveDay15Living(areaCode, livingContent);

        } else {
            do16DaysCache(areaCode);
        }

    }

    private void do16DaysCache(String areaCode) {
        if (mRootView == null) {
            return;
        }
        // Both the 16-day forecast and the living index are read from cache; the forecast uses
        // Day16ListCallback rather than the Day16ForecastCallback used for fresh data.
        String day16Content = Weather15DayCacheUtils.getDay15Weather(areaCode);
        ParseHelper.parseDay16WeatherList(mRootView.getActivity(), day16Content, new Day16ListCallback(this));


        String livingContent = Weather15DayCacheUtils.getDay15Living(areaCode);
        ArrayList<BriefDetailsBean> livingData = ParseHelper.parseLivingData(mRootView.getActivity(), livingContent);

        if (mRootView != null) {
            mRootView.initLivingData(livingData);
        }

    }

    /**
     * 72 小时预报
     *
     * @param realTimeWeatherBean
     */
    final void do72Hours(WeatherBean realTimeWeatherBean, String areaCode) {
        if (mRootView == null) {
            return;
        }
        WeatherBean.SeventyTwoHoursBean seventyTwoHoursBean = realTimeWeatherBean.seventyTwoHours;

        // When the section is present, fresh data is parsed and overwrites the cache; when it is
        // absent, the last cached text for this area is shown.
        if (seventyTwoHoursBean != null) {
            // 非空 就解压
            String day72Content = seventyTwoHoursBean.content;
            day72Content = GZipUtils.decompress(day72Content);
            ParseHelper.parse72Hour(mRootView.getActivity(), day72Content, new Hour72ListCallback(this));
            // 缓存
            Hour72CacheUtils.saveHour72Weather(areaCode, day72Content);
        } else {
            // 是空读数据
            do72HoursCache(areaCode);
        }

    }

    private void do72HoursCache(String areaCode) {

        if (mRootView == null) {
            return;
        }
        // Appending an empty string turns a null areaCode into the key text "null" instead of
        // passing null on.
        String day72Content = Hour72CacheUtils.getHour72Weather(areaCode + "");
        ParseHelper.parse72Hour(mRootView.getActivity(), day72Content, new HourForecastCallback(this));
    }


    /**
     * 预警信息
     *
     * @param realTimeWeatherBean
     */
    final void doAlertWarning(WeatherBean realTimeWeatherBean) {

        // Alerts have no cache fallback: a missing section, empty compressed content or empty
        // decompressed text all leave the view untouched.
        WeatherBean.AlertInfo alertInfo = realTimeWeatherBean.alertInfo;

        if (alertInfo == null) {
            return;
        }

        if (TextUtils.isEmpty(alertInfo.content)) {
            return;
        }


        String alertWarnContent = GZipUtils.decompress(realTimeWeatherBean.alertInfo.content);

        if (TextUtils.isEmpty(alertWarnContent)) {
            return;
        }

        ArrayList<WarnWeatherPushEntity> warnWeatherPushEntities = ParseHelper.parseAlertWarn(alertWarnContent);

        // Only the final display is guarded by the view check; parsing runs even when the view is
        // gone.
        if (mRootView != null) {
            mRootView.initAlertWarnData(warnWeatherPushEntities);
        }

    }

    /**
     * 实时
     *
     * @param realTimeWeatherBean
     * @param areaCode
     */
    final void doRealTimeData(WeatherBean realTimeWeatherBean, String areaCode) {
        if (mRootView == null) {
            return;
        }

        // The realTime section follows the same pattern as the other sections: decompress, parse,
        // show, then cache the plain text under areaCode, or read that cache when the section is
        // missing.
        WeatherBean.RealTimeBean realTimeBean = realTimeWeatherBean.realTime;
        if (realTimeBean != null) {
            //解压数据
            String realTimeContent = realTimeBean.content;
            realTimeContent = GZipUtils.decompress(realTimeContent);

            RealTimeWeatherBean realTimeWeatherBean1 = ParseHelper.parseRealTimeWeather(mRootView.getActivity(), realTimeContent);

            if (mRootView != null) {
                mRootView.initRealTimeData(realTimeWeatherBean1);
            }

            // The cache is written after the view is updated, so a parse result reaches the screen
            // even if saving it fails later.
            RealTimeCacheUtils.saveRealTimeWeather(areaCode, realTimeContent);

        } else {
            doRealTimeCache(areaCode);
        }
    }


    /**
     * 缓存数据
     *
     * @param areaCode
     */
    final void doCacheData(String areaCode) {
        // 实时
        doRealTimeCache(areaCode);
        // 72 小时
        do72HoursCache(areaCode);
        // 16日
        do16DaysCache(areaCode);
    }

    private void doRealTimeCache(String areaCode) {


        if (mRootView != null) {
            // Reads the plain text saved by doRealTimeData and parses it without decompressing.
            String realTimeCache = RealTimeCacheUtils.getRealTimeWeather(areaCode);
            RealTimeWeatherBean realTimeWeatherBean1 = ParseHelper.parseRealTimeWeather(mRootView.getActivity(), realTimeCache);
            mRootView.initRealTimeData(realTimeWeatherBean1);
        }

    }

    /**
     * 根据地区ID 请求分钟级降雨数据
     *
     * @param areaCode
     */
    public void requestMinutelyRain(String areaCode, String cityName, final boolean showRainFlag) {

        // All three of handler, view and model must still exist; showRainFlag is only forwarded to
        // MinutelyRainSubscriber.
        if (mErrorHandler == null || mRootView == null || mModel == null) {
            return;
        }

        mModel.requestMinutelyRain(areaCode, cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MinutelyRainSubscriber(this, mErrorHandler, showRainFlag));

    }


    /**
     * 组装语音播报内容并按地区缓存
     *
     * @param cityName
     * @param areaCode
     * @param listBeans
     */
    public void assembleVoiceInformation(String cityName, String areaCode, List<DayWeatherBean> listBeans) {

        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        if (listBeans == null || listBeans.isEmpty()) {
            return;
        }
        // Index 0 is today and index 1 is tomorrow, so at least two days are needed for any
        // broadcast.
        if (listBeans.size() < 2) {
            return;
        }
        //今日:0 明日:1
        DayWeatherBean today = listBeans.get(0);
        DayWeatherBean tomorrow = listBeans.get(1);
        if (today == null || tomorrow == null) {
            return;
        }
        // Today's 08h–20h and 20h–32h parts and tomorrow's 08h–20h part must all be present, even
        // though only the evening branch reads the skycon values.
        Skycon08h20hBean skycon08h20hBeanToadyMorning = today.getSkycon08h20hBean();
        Skycon20h32hBean skycon20h32hBeanToadyEvening = today.getSkycon20h32hBean();

        Skycon08h20hBean skycon08h20hTomorrowMorning = tomorrow.getSkycon08h20hBean();

        //如果都不为空则可以播报，否则不播报
        if (skycon08h20hBeanToadyMorning == null || skycon20h32hBeanToadyEvening == null || skycon08h20hTomorrowMorning == null) {
            return;
        }

        //晚上播报时 temperatureHigh 取今天和明天最高的 temperatureLow 取今天和明天最低的

        String voiceInformation = "";
        String weatherPhenomenon = "";
        String temperatureHigh = "";
        String temperatureLow = "";
        String windDirection = "";
        String windPower = "";
        String airQuality = "";

        //当前时间段
        String realTimeTimeBucket = RealTimeWeatherMapper.getTimeOfDay();
        // Morning and AfterNoon build identical text from today's data with the afternoon
        // template. Any other bucket value leaves the template empty, so an empty string is
        // formatted and stored.
        if ("Morning".equals(realTimeTimeBucket)) {//如果是上午，则播报今天下午的天气
            voiceInformation = mApplication.getResources().getString(R.string.voice_broadcast_afternoon);
            weatherPhenomenon = today.getSkyconDesc();
            temperatureHigh = today.getTemperatureMax() + "";
            temperatureLow = today.getTemperatureMin() + "";

            windDirection = today.getWindDirection();
            windPower = today.getWindLevel();
            airQuality = WeatherUtils.getWeatherAqi(today.getAqi());
        } else if ("AfterNoon".equals(realTimeTimeBucket)) {//如果是下午，则播报今天下午的天气
            voiceInformation = mApplication.getResources().getString(R.string.voice_broadcast_afternoon);

            weatherPhenomenon = today.getSkyconDesc();
            temperatureHigh = today.getTemperatureMax() + "";
            temperatureLow = today.getTemperatureMin() + "";

            windDirection = today.getWindDirection();
            windPower = today.getWindLevel();
            airQuality = WeatherUtils.getWeatherAqi(today.getAqi());
        } else if ("Evening".equals(realTimeTimeBucket)) {//如果是晚上，则播报明天全天的天气
            voiceInformation = mApplication.getResources().getString(R.string.voice_broadcast_evening);
            // If tonight's skycon A equals tomorrow morning's skycon, it is spoken once; otherwise
            // the result is "A转B".
            if (skycon20h32hBeanToadyEvening.skycon.equals(skycon08h20hTomorrowMorning.skycon)) {//如果前后天气一致，则只播报一种天气
                weatherPhenomenon = skycon20h32hBeanToadyEvening.skycon;
            } else {//前后天气不一致则播报 "前转后"
                weatherPhenomenon = skycon20h32hBeanToadyEvening.skycon + "转" + skycon08h20hTomorrowMorning.skycon;
            }

            // The evening range spans both days: maxima 30 and 28 give "30", and minima 20 and 18
            // give "18".
            temperatureHigh = "" + Math.max(today.getTemperatureMax(), tomorrow.getTemperatureMax());
            temperatureLow = "" + Math.min(today.getTemperatureMin(), tomorrow.getTemperatureMin());

            // In the evening, wind and air quality come from tomorrow; the morning and afternoon
            // branches use today's values.
            windDirection = tomorrow.getWindInfoEntity().getWindDirection();
            windPower = tomorrow.getWindInfoEntity().getWindLevel();
            airQuality = WeatherUtils.getWeatherAqi(tomorrow.getAqi());
        }


        // The template's placeholders must take, in this order: city, weather, low temperature,
        // high temperature, wind direction, wind power and air quality.
        voiceInformation = String.format(voiceInformation, cityName, weatherPhenomenon, temperatureLow, temperatureHigh,
                windDirection, windPower, airQuality);
        LogUtils.w("dkk", "语音播报内容：" + voiceInformation);
        // Each area has its own key, so later calls for the same area overwrite earlier text.
        SPUtils.putString("voice_broadcast_content" + areaCode, voiceInformation);
    }


    /**
     * 根据地区ID代码和对应语音合成类型进行语音合成
     *
     * @param text                播报文本
     * @param areaCode            地区ID代码
     * @param speechSynthesisCode 语音合成类型
     */
    public void textToAudio(String text, String areaCode, String speechSynthesisCode) {
        if (mRootView == null) {
            return;
        }

        // A JSONException is only printed, so the request is still sent with whatever fields were
        // added before it.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("text", text);
            jsonObj.put("areaCode", areaCode);
            jsonObj.put("speechSynthesisCode", speechSynthesisCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObj.toString());

        // The loading view is added here but never removed in this method.
        LoadingView.addView(mRootView.getActivity(), "语音加载中");

        mModel.textToAudio(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VoicePlaySubscriber(this, mErrorHandler));

    }


    /**
     * 获取语音地址后，进行语音播放
     *
     * @param audioUrl
     */
    public void voicePlay(String audioUrl, final AnimationDrawable animationDrawable) {
        //已经获取过语音地址，才进行播放
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }

        // Without an active network, a centered toast is shown and the player is not touched.
        if (!NetworkUtil.isNetworkActive(MainApp.getContext())) {
            ToastUtils.setToastStrLongWithGravity("语音播放失败~", Gravity.CENTER);
            return;
        }

        if (mediaPlayer == null) {
            //初始化MediaPlayer类的一个实例对象
            mediaPlayer = new MediaPlayer();
        }

        //如果MediaPlayer正在播放，则停止；动画在运行时重置动画帧后结束
        if (mediaPlayer.isPlaying()) {
            // While audio is playing, a call acts as a stop. If this animation is running, it is
            // reset to frame 0 and the method returns without replaying. Otherwise a
            // VoiceAnimationStopEvent is posted and the new URL is played.
            mediaPlayer.stop();

            if (animationDrawable.isRunning()) {
                animationDrawable.selectDrawable(0);
                animationDrawable.stop();
                return;
            } else {
                EventBus.getDefault().post(new VoiceAnimationStopEvent());
            }
        }

        // reset() puts the player back in its idle state, which Android's MediaPlayer requires
        // before setDataSource can be called again.
        try {
            //重置MediaPlayer类的一个实例对象
            mediaPlayer.reset();

            //设置播放流媒体类型
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            //设置播放音频的数据源
            mediaPlayer.setDataSource(audioUrl);

            //完成异步准备的工作
            mediaPlayer.prepareAsync();

            // Volume is raised only when it is below 30% of the maximum: with a maximum of 15 the
            // threshold is 4.5, so a volume of 4 is raised to 7 and a volume of 5 is left alone.
            adjustMusicStreamVolume = false;
            originalMusicStreamVolume = AudioUtil.getCurrentMusicStreamVolume(MainApp.getContext());
            currentMaxMusicStreamVolume = AudioUtil.getMaxMusicStreamVolume(MainApp.getContext());

            expectVolume = (int) ((currentMaxMusicStreamVolume) * 0.5f);
            LogUtils.d(TAG, TAG + "->currentMusicStreamVolume:" + originalMusicStreamVolume
                    + ",currentMaxMusicStreamVolume:" + currentMaxMusicStreamVolume
                    + ",expectVolume:" + expectVolume);

            if (originalMusicStreamVolume < (currentMaxMusicStreamVolume * 0.3f)) {
                adjustMusicStreamVolume = true;
                AudioUtil.adjustMusicStreamVolume(MainApp.getContext(), expectVolume);
            }

            //设置异步准备的监听
            mediaPlayer.setOnPreparedListener(new MusicPreparedListener(this, animationDrawable));

            //设置异步的异常监听
            MusicErrorListener errorListener = new MusicErrorListener(this);
            mediaPlayer.setOnErrorListener(errorListener);

            //设置异步的播放完毕监听
            mediaPlayer.setOnCompletionListener(new MusicCompletionListener(this, animationDrawable));
        } catch (Exception e) {
            // Failures such as a bad data source are only printed, and any volume already raised
            // stays raised.
            e.printStackTrace();
        }
    }


    /**
     * Restores the volume only if voicePlay raised it and the current volume still equals
     * expectVolume. If the user changed it afterwards, for example from 7 to 10, their choice is
     * kept.
     */
    final void resetOriginalMusicStreamVolume() {
        LogUtils.d(TAG, TAG + "->resetOriginalMusicStreamVolume()");
        int currentMusicStreamVolume = AudioUtil.getCurrentMusicStreamVolume(MainApp.getContext());
        if (adjustMusicStreamVolume && currentMusicStreamVolume == expectVolume) {
            LogUtils.d(TAG, TAG + "->resetOriginalMusicStreamVolume()->是我们调节的，重置到原始音量");
            AudioUtil.adjustMusicStreamVolume(MainApp.getContext(), originalMusicStreamVolume);
        }
    }


    /**
     * @param cesuanlist
     */
    final void parseCesuan(String cesuanlist) {
        // Empty input is skipped. CesuanTypeToken supplies the generic list Type that Gson needs
        // to build the list.
        if (!CommonUtils.isEmpty(cesuanlist)) {
            Type listType = new CesuanTypeToken(this).getType();
            Gson gson = new Gson();
            ArrayList cesuanList = gson.fromJson(cesuanlist, listType);
        }

    }

    public void getCesuan() {
        // Requires the error handler and view; results are handled by CesuanSubscriber.
        if (mErrorHandler == null || mRootView == null) {
            return;
        }
        // 数据
        mModel.getCesuanList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CesuanSubscriber(this, mErrorHandler));

    }


    public void getAd(TTAdNative mTTAdNative) {

        // A value of -1 means no close time has been stored.
        long adCloseTime = SPUtils.getLong("ad_close_time", -1);

        if (mTTAdNative == null) {
            return;
        }

        // When DayWeatherBean.deployData exists, the shared static feed ad is cleared and no
        // request is made; the same clearing happens when the config switch is off.
        if (DayWeatherBean.deployData != null) {

            DayWeatherBean.ttFeedAd = null;
            return;
        }

        if (!AppConfigHelper.isOpenAqiLifeAd()) {
            DayWeatherBean.ttFeedAd = null;
            return;
        }
        // A stored -1 becomes an epoch date, and the adCloseTime != -1 check makes sure that unset
        // value is never treated as closed today.
        boolean sameDate = AppTimeUtils.isSameDate(new Date(System.currentTimeMillis()), new Date(adCloseTime));
        if ((adCloseTime != -1) && sameDate) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("915945995") //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();
        // WeatherFeedAdListener receives the loaded feed ad for this presenter.
        mTTAdNative.loadFeedAd(adSlot, new WeatherFeedAdListener(this));
    }

    public void requestAd(TTAdNative mTTAdNative) {
        if (mTTAdNative == null) {
            return;
        }
        //今天是否关闭了广告
        if (NewTimeUtils.isToday(MainApp.getContext(), "CLICK_15_AND_24_MID_AD")) {
            return;
        }

        long adCloseTimeBetween = SPUtils.getLong("adCloseTimeBetween", -1);

        //是否开关打开
        if (!AppConfigHelper.isOpenHour24Day15Ad()) {
            return;
        }


        // The custom event is recorded before the load, so it counts attempts rather than
        // successes.
        DataCollectUtils.collectCustomEvent("横幅广告位请求");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("915945158") //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();
        mTTAdNative.loadFeedAd(adSlot, new BannerAdListener(this));
    }

    public void requestAd(Context context, String posId, String areaCode) {

        // Each flag is true when the user closed that ad today.
        boolean isTodayClose = NewTimeUtils.isToday(MainApp.getContext(), "CLICK_15_AND_24_MID_AD");

        boolean isBottomClose = NewTimeUtils.isToday(MainApp.getContext(), "WEATHER_FORECAST_BOTTOM_ADS_CLOSE");

        // hour24 and forecast are negated, so each is true when its config switch is off.
        boolean hour24 = !AppConfigHelper.isOpenHour24Day15Ad();

        boolean forecast = !AppConfigHelper.isOpenWeatherForecastAd();
        // 两个开关都关闭时不请求
        if (hour24 && forecast) {
            return;
        }

        // 今天两处广告都已关闭
        if (isTodayClose && isBottomClose) {
            return;
        }
        // 根据开关与今天的关闭状态确定广告展示位置
        String mShowLocation = "";

        // A slot is wanted only when its switch is on and it was not closed today. For example,
        // with both switches on, the 24-hour ad closed today and the bottom ad open, the result is
        // "forecast_ad".
        if (hour24 || isTodayClose) {
            // 不用请求24小时
            if (forecast || isBottomClose) {
                mShowLocation = "";
            } else {
                mShowLocation = "forecast_ad";
            }
        } else {
            // 需要请求24小时
            if (forecast || isBottomClose) {
                mShowLocation = "24hour_ad";
            } else {
                mShowLocation = "24hour_forecast_ad";
            }
        }
        // Both tracking payloads share the computed location and differ only in the banner or
        // forecast type, so each slot reports separately.
        DataEventJsonCollectPlus dataEventJsonCollectBanner = new DataEventJsonCollectPlus("第二屏", "广告", "main02", "ad", "banner", mShowLocation);
        DataEventJsonCollectPlus dataEventJsonCollectForecast = new DataEventJsonCollectPlus("第二屏", "广告", "main02", "ad", "forecast", mShowLocation);


        try {
            // An empty location matches no case, so no request event is tracked, but the native ad
            // load below still runs.
            switch (mShowLocation) {
                case "24hour_ad":
                    NiuDataAPI.trackEvent("main02_ad_banner_request", "横幅广告位请求", new JSONObject(gson.toJson(dataEventJsonCollectBanner)));
                    break;
                case "forecast_ad":
                    NiuDataAPI.trackEvent("main02_ad_forecast_request", "天气预报广告请求", new JSONObject(gson.toJson(dataEventJsonCollectForecast)));
                    break;
                case "24hour_forecast_ad":
                    NiuDataAPI.trackEvent("main02_ad_banner_request", "横幅广告位请求", new JSONObject(gson.toJson(dataEventJsonCollectBanner)));
                    NiuDataAPI.trackEvent("main02_ad_forecast_request", "天气预报广告请求", new JSONObject(gson.toJson(dataEventJsonCollectForecast)));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //拉取广点通
        // 加载数据
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, "1109870659", posId, new GdtAdListener(this, hour24, isTodayClose, dataEventJsonCollectBanner, areaCode, posId, mShowLocation, forecast, isBottomClose, dataEventJsonCollectForecast));
        nativeUnifiedAD.loadData(4);

    }

}
