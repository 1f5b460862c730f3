/*
 * Drives the first screen of the home page, which shows the current weather. ButterKnife binds the
 * widgets under a root view. The class then fills them from a real-time bean, a two-day preview,
 * up to three warnings in a flipper, and a minute-level rain hint with a chart. Taps go to detail
 * activities or to a WeatherListener. initView has to run before any tap does anything, because it
 * is also where the operating slots, the typhoon entry and the click listeners are set up. Config
 * switches from AppConfigHelper, together with the day-block check in isShowAd, decide whether the
 * ad area and each operating slot appear. The lifecycle methods start and stop the warning
 * flipper.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvono.frame.app.BaseApplication;
import com.jalvono.frame.utils.LogUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.AdListener;
import com.pelvivel.jk.weather.ad.AdsManger;
import com.pelvivel.jk.weather.ad.view.CommAdView;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.comm.CommDayView;
import com.pelvivel.jk.weather.comm.CommRightView;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.helper.FontHelper;
import com.pelvivel.jk.weather.helper.GuideHelper;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.helper.LottieHelper;
import com.pelvivel.jk.weather.main.helper.WeatherHelper;
import com.pelvivel.jk.weather.main.holder.CommRightHolder;
import com.pelvivel.jk.weather.main.listener.WeatherListener;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity.RealTimeWeatherActivity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;
import com.pelvivel.jk.weather.modules.widget.HomeMinWaterLayout;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.HelpUtil;
import com.pelvivel.jk.weather.utils.NewTimeUtils;
import com.pelvivel.jk.weather.utils.SPUtils;
import com.pelvivel.jk.weather.utils.TemperatureHelpUtil;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;
import com.pelvivel.webpage.entity.WebPageEntity;

import java.util.ArrayList;
import java.util.List;

 /**
 * 描述 ：首页第一屏当前天气UI
 */
public class FirstWeatherView implements View.OnClickListener {

    /**
     * Upper bound on the number of warnings placed in the flipper. updateWarningInfo truncates
     * longer lists to this many entries.
     */
    private static final int MAX_WARN_COUNT = 3;
    @BindView(R.id.first_weather_status)
    TextView statusTv;
    @BindView(R.id.first_weather_operate)
    ImageView operateIv;
    @BindView(R.id.first_weather_operate_desc)
    TextView operateDescTv;
    /**
     * Animated weather icon. miconLottieHelper plays it, and setIconAnimationView falls back to a
     * static drawable when no Lottie asset exists.
     */
    @BindView(R.id.first_weather_icon)
    LottieAnimationView iconIv;
    @BindView(R.id.first_weather_operate_llyt)
    RelativeLayout operateLlyt;
    /**
     * initView casts this view's background to AnimationDrawable and exposes it through
     * getVoiceAnimationDrawable. A background of any other drawable type would throw
     * ClassCastException there.
     */
    @BindView(R.id.first_weather_voice)
    ImageView voiceIv;
    @BindView(R.id.first_weather_temp_du)
    ImageView tempTvDu;
    @BindView(R.id.first_weather_temp)
    TextView tempTv;
    @BindView(R.id.first_weather_speeddesc)
    TextView speedDesc;
    @BindView(R.id.first_weather_speedvalue)
    TextView speedValue;
    @BindView(R.id.first_weather_clyt)
    ConstraintLayout weatherClyt;
    @BindView(R.id.first_weather_rlyt)
    RelativeLayout weatherRlyt;
    @BindView(R.id.first_weather_tips_jiantou)
    ImageView tipsJiantouIv;
    @BindView(R.id.first_weather_tips_icon)
    ImageView tipsIcon;
    @BindView(R.id.first_weather_tips)
    TextView tipsTv;
    @BindView(R.id.first_weather_tips_llyt)
    LinearLayout tipsLlyt;
    @BindView(R.id.first_weather_rainfall_rlyt)
    LinearLayout rainfallRlyt;
    @BindView(R.id.first_weather_airview)
    CommRightView airCommView;
    /**
     * Holds one CommRightView per warning. onResume starts the flipping, and onPause, onStop and
     * onDestroy stop it.
     */
    @BindView(R.id.first_weather_warning_viewflipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.first_weather_warning_llyt)
    LinearLayout warningLlyt;


    /**
     * Minute-level rain chart. updateMinutelyRain makes it visible only when at least one scaled
     * precipitation point is non-zero.
     */
    @BindView(R.id.mwl_view)
    HomeMinWaterLayout minWaterLayout;
    @BindView(R.id.first_weather_rainfall_guide)
    ImageView rainfallGuide;

    @BindView(R.id.first_weather_uvidesc)
    TextView uviDesc;
    @BindView(R.id.first_weather_uvivalue)
    TextView uviValue;
    @BindView(R.id.first_weather_humiditydesc)
    TextView humidityDesc;
    @BindView(R.id.first_weather_humidityvalue)
    TextView humidityValue;
    @BindView(R.id.first_weather_dayllyt)
    RelativeLayout dayLlyt;
    @BindView(R.id.first_comm_day_guide)
    ImageView commdayGuide;


    @BindView(R.id.first_weather_click_nextrylt)
    RelativeLayout clickNextRlyt;

    @BindView(R.id.first_weather_daycommview)
    CommDayView todayCommView;
    @BindView(R.id.first_weather_tomcommview)
    CommDayView tomoCommView;
    /**
     * Container for the left-bottom ad. initAd empties it and then adds the view built by
     * mAdsManger.
     */
    @BindView(R.id.first_weather_adrlyt)
    RelativeLayout adRlyt;

    /**
     * Right-top operating slot. initAddOperate shows or hides it from config and from the
     * day-block check.
     */
    @BindView(R.id.first_weather_right_operate_llyt)
    LinearLayout firstWweatherRightOperatellyt;

    @BindView(R.id.iv_first_weather_right_operate)
    ImageView ivFirstWeatherRightOperate;

    @BindView(R.id.iv_first_weather_right_ad_close)
    ImageView ivFirstWeatherRightAdClose;



    @BindView(R.id.iv_first_weather_right_bottom_operate)
    ImageView ivFirstWeatherRightBottomOperate;
    @BindView(R.id.first_weather_speed_rlyt)
    RelativeLayout speedRlyt;
    @BindView(R.id.first_weather_uvirlyt)
    RelativeLayout uviRlyt;
    @BindView(R.id.first_weather_humidityrylt)
    RelativeLayout humidityRylt;

    @BindView(R.id.first_weather_typhoonview)
    CommRightView typhoonCommView;

    /**
     * Red dot over the bottom-right operating icon. It stays hidden once that slot's click key is
     * recorded for today.
     */
    @BindView(R.id.iv_small_red_original_point)
    ImageView ivSmallRedOriginalPoint;


    @BindView(R.id.iv_first_weather_ad_close)
    ImageView ivFirstWeatherAdClose;
    @BindView(R.id.tv_home_rain_hint)
    TextView tvHomeRainHint;
    @BindView(R.id.ll_home_rain_hint_layout)
    LinearLayout llHomeRainHintLayout;
    @BindView(R.id.iv_home_rain_enter)
    ImageView ivHomeRainEnter;

    /**
     * Null until setWeatherListener is called. While it is null, several onClick branches silently
     * do nothing.
     */
    private WeatherListener mWeatherListener = null;
    private FragmentManager mFragmentManager = null;
    /**
     * The last bean passed to initView. It is used to widen today's temperature range and is
     * handed to RealTimeWeatherActivity on taps.
     */
    private RealTimeWeatherBean mRealTimeBean = null;
    /**
     * Assigned from voiceIv's background in initView, so it is null before the first initView
     * call.
     */
    private AnimationDrawable mAnimationDrawable;
    /**
     * Created eagerly. initAd configures it and builds the ad view, and requestAd later reuses the
     * same manager to refresh.
     */
    private AdsManger mAdsManger = new AdsManger();
    private LottieHelper miconLottieHelper;
    /**
     * update2DayWeather stores this and mTomorrowBean. onClick reads their dates to open the
     * matching day's details.
     */
    private DayWeatherBean mTodayBean = null;
    private DayWeatherBean mTomorrowBean = null;
    /**
     * Set through setWeatherCity. updateMinutelyRain returns early while it is null, and the voice
     * tap also requires it.
     */
    private WeatherCity mWeatherCity = null;
    /**
     * Built with a reference to this view and registered on mAdsManger in initAd.
     */
    private AdListener mAdListener = new LeftBottomAdListener(this);
    Context mContext;

    /**
     * Binding happens immediately, so rootView must contain every required bound id; ButterKnife
     * throws when a required view is missing.
     */
    public FirstWeatherView(Context context, View rootView) {
        init(context, rootView);
    }

    private void init(Context context, View rootView) {
        // mContext must be assigned before initAd, which returns without building anything when
        // the context is null.
        mContext = context;
        ButterKnife.bind(this, rootView);
        // Hardware acceleration for the Lottie rendering. iconIv is only available here because
        // binding has already run.
        iconIv.useHardwareAcceleration();
        miconLottieHelper = new LottieHelper(iconIv);
        initAd();
    }

    /**
     * 初始化广告布局
     */
    private void initAd() {
        if (adRlyt == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        // With the switch off, the container is emptied so any previously added ad view
        // disappears.
        if (!isShowLeftBottomAd()) {
            adRlyt.removeAllViews();
            return;
        }

        // Unlike the switch-off branch, a blocked period returns without clearing, so views
        // already in adRlyt stay in place.
        if (!isShowAd(AppConfigHelper.getDayBlockForLeftDownAd())) {
            return;
        }

        DataCollectUtils.collectCustomEvent("左下角广告位请求");

        LogUtils.w("lpb", "--->initAd()");
        // Cleared before adding so that repeated calls do not stack ad views. Later refreshes go
        // through requestAd instead of rebuilding.
        adRlyt.removeAllViews();
        mAdsManger.setContext(mContext)
                .setAdType("YouLiangHui")
                .setAdPositionId("YOUR_AD_POSITION_ID")
                .setAdListener(mAdListener);
        CommAdView commAdView = mAdsManger.build();
        adRlyt.addView(commAdView);


    }

    /**
     * 替换右上角运营位
     */
    private void initAddOperate() {

        // If this slot was clicked today, the method returns before touching visibility, so the
        // container keeps whatever visibility it already had.
        if (NewTimeUtils.isToday(MainApp.getContext(), "CLICK_FIRST_VIEW_RIGHT_OPERATE")) {
            return;
        }

        // The slot is hidden both when the config switch is off and while the configured blocking
        // days have not passed.
        if (!AppConfigHelper.isOpenRightTopOperate()) {
            firstWweatherRightOperatellyt.setVisibility(View.GONE);
            return;
        }
        if (!isShowAd(AppConfigHelper.getDayBlockForRightTopOperate())) {
            firstWweatherRightOperatellyt.setVisibility(View.GONE);
            return;

        }


        firstWweatherRightOperatellyt.setVisibility(View.VISIBLE);
        LogUtils.w("dkk", "询问是否展示右上角运营位....");
        ConfigEntity.AttributeMapBean rightTopAttribute = AppConfigHelper.getRightTopAttribute();

        // Both listeners are attached even when rightTopAttribute is null, and in that case they
        // receive the null attribute.
        ivFirstWeatherRightOperate.setOnClickListener(new RightTopOperateClickListener(this, rightTopAttribute));
        ivFirstWeatherRightAdClose.setOnClickListener(new RightTopCloseClickListener(this,rightTopAttribute));
        if (rightTopAttribute != null) {
            DataCollectUtils.collectCustomEvent("首页运营入口2展现", rightTopAttribute.name);
            // The icon is loaded with a cross-fade only when a URL is present. Otherwise the image
            // view keeps its current drawable.
            if (!TextUtils.isEmpty(rightTopAttribute.iconUrl)) {

                Glide.with(mContext).load(rightTopAttribute.iconUrl).transition(new DrawableTransitionOptions().crossFade()).into(ivFirstWeatherRightOperate);

            }

            // A closeBtn of "1" shows the close button and any other non-empty value hides it. An
            // empty value leaves its visibility unchanged.
            if (!TextUtils.isEmpty(rightTopAttribute.closeBtn)) {
                if (rightTopAttribute.closeBtn.equals("1")) {
                    ivFirstWeatherRightAdClose.setVisibility(View.VISIBLE);
                } else {
                    ivFirstWeatherRightAdClose.setVisibility(View.GONE);
                }
            }

        }


    }


    /**
     * Registers this class as the click handler for every view that onClick branches on. Because
     * initView calls it, taps have no effect until real-time data arrives; repeated calls only
     * reassign the same listener.
     */
    private void initListener() {

        voiceIv.setOnClickListener(this);
        airCommView.setOnClickListener(this);
        speedRlyt.setOnClickListener(this);
        humidityRylt.setOnClickListener(this);
        uviRlyt.setOnClickListener(this);
        todayCommView.setOnClickListener(this);
        tomoCommView.setOnClickListener(this);
        clickNextRlyt.setOnClickListener(this);
        tvHomeRainHint.setOnClickListener(this);
        ivHomeRainEnter.setOnClickListener(this);
        minWaterLayout.setOnClickListener(this);
        rainfallRlyt.setOnClickListener(this);
        iconIv.setOnClickListener(this);
        tempTv.setOnClickListener(this);
        statusTv.setOnClickListener(this);
        weatherRlyt.setOnClickListener(this);

    }

    /**
     * 首页右下角运营位
     */
    private void initRightBottomOperate() {

        // When the switch is off or the blocking window is active, both the icon and its red dot
        // are hidden.
        if (!AppConfigHelper.isOpenVoiceUpOperate()) {
            ivFirstWeatherRightBottomOperate.setVisibility(View.GONE);
            ivSmallRedOriginalPoint.setVisibility(View.GONE);
            return;
        }
        if (!isShowAd(AppConfigHelper.getDayBlockForVoiceUpOperate())) {
            ivFirstWeatherRightBottomOperate.setVisibility(View.GONE);
            ivSmallRedOriginalPoint.setVisibility(View.GONE);
            return;
        }

        ConfigEntity.AttributeMapBean voiceUpAttribute = AppConfigHelper.getVoiceUpAttribute();

        // The display event is recorded only when an attribute exists, but the icon is made
        // visible and given a click listener regardless.
        if (voiceUpAttribute!= null) {
            DataCollectUtils.collectCustomEvent("首页运营入口3展现", voiceUpAttribute.name);
        }

        ivFirstWeatherRightBottomOperate.setVisibility(View.VISIBLE);
        ivSmallRedOriginalPoint.setVisibility(View.VISIBLE);
        ivFirstWeatherRightBottomOperate.setOnClickListener(new VoiceUpOperateClickListener(this, voiceUpAttribute));

        // The icon is circle-cropped. If the slot's click key is already recorded for today the
        // red dot is hidden; otherwise the dot is shown and its image is loaded.
        if (voiceUpAttribute != null && !TextUtils.isEmpty(voiceUpAttribute.iconUrl)) {
            com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions.circleCropTransform();
            Glide.with(mContext)
                    .load(voiceUpAttribute.iconUrl)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .into(ivFirstWeatherRightBottomOperate);
            if (NewTimeUtils.isToday(MainApp.getContext(), "CLICK_FIRST_VIEW_RIGHT_BOTTOM_OPERATE")) {
                ivSmallRedOriginalPoint.setVisibility(View.GONE);
            } else {
                ivSmallRedOriginalPoint.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(R.mipmap.icon_small_red_original_point)
                        .into(ivSmallRedOriginalPoint);
            }

        }
    }

    /**
     * 台风路径
     */
    private void initTyphoon() {

        // With the switch off the typhoon entry is hidden and no listener is set.
        if (!AppConfigHelper.isOpenTyphoonOperate()) {
            typhoonCommView.setVisibility(View.GONE);
            return;
        }

        String url = AppConfigHelper.getTyphoonUrl();
        typhoonCommView.setDesc("台风路径");

        typhoonCommView.setVisibility(View.VISIBLE);
        // The lambda captures the URL read at setup, so a config change takes effect only when
        // initView runs initTyphoon again. The click logs its event with an empty second key and
        // opens the page with the title bar shown.
        typhoonCommView.setOnClickListener(v -> startWebActivity(url, "台风路径入口点击", "", true));
        typhoonCommView.setIcon(R.mipmap.typhoon_icon);

    }

    /**
     * Returns null until initView has run.
     */
    public AnimationDrawable getVoiceAnimationDrawable() {
        return mAnimationDrawable;
    }


    /**
     * 体感温度、风速、湿度等
     */

    public void initView(RealTimeWeatherBean realTimeBean) {
        // A null bean is ignored, and the panel keeps the previous data.
        if (realTimeBean == null) {
            return;
        }
        mRealTimeBean = realTimeBean;

        statusTv.setVisibility(View.VISIBLE);
        // Bounds must be set by hand because setCompoundDrawables draws with the drawable's
        // current bounds. The top offset of 2 shifts the arrow down by 2 px.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.first_weather_status_jiantou);
        drawable.setBounds(0, 2, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
        statusTv.setCompoundDrawables(null, null, drawable, null);//画在右边

        statusTv.setText(realTimeBean.getWeatherDesc());



        // Rounded to the nearest integer with Math.round: 23.5 becomes "24" and -0.5 becomes "0".
        String temperatureStr = Math.round(realTimeBean.getTemperature()) + "";
        FontHelper.setTypeface(tempTv, FontHelper.WeatherFont.Medium);
        tempTv.setText(temperatureStr);


        tempTvDu.setVisibility(View.VISIBLE);
        weatherRlyt.setVisibility(View.VISIBLE);
        mAnimationDrawable = (AnimationDrawable) voiceIv.getBackground();
        speedDesc.setText(realTimeBean.getWindDirectionDesc());
        speedValue.setText(realTimeBean.getWindSpeedDesc());


        humidityDesc.setVisibility(View.VISIBLE);
        humidityValue.setText(realTimeBean.getHumidityDesc());

        uviDesc.setVisibility(View.VISIBLE);
        uviValue.setText(realTimeBean.getUltravioletDesc());
        airCommView.setVisibility(View.VISIBLE);
        // The icon resource is chosen from the numeric air-quality value, while the description
        // text comes from getApiDesc.
        int icon = WeatherUtils.getAirQualityResId(realTimeBean.getAirQualityValue());
        airCommView.setIcon(icon);
        airCommView.setDesc("空气" + realTimeBean.getApiDesc());
        // Every initView call re-reads config for both operating slots and the typhoon entry, then
        // re-registers the click listeners, so the visibility follows the latest config on each
        // refresh.
        initAddOperate();
        initRightBottomOperate();
        initTyphoon();
        initListener();

        // The icon animation is not started inline. A runnable given this view and the bean is
        // posted to run 50 ms later.
        if (miconLottieHelper != null) {
            MainApp.postDelay(new RealTimeWeatherPostRunnable(this,realTimeBean), 50);
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are discarded before any branch runs, so no event is logged for them.
        if (HelpUtil.isFastDoubleClick()) return;
        Log.w("dkk", "--> click");

        // Dispatch compares the tapped view's id with each bound view's id, in the same set that
        // initListener registers.
        int id = v.getId();
        if (id == voiceIv.getId()) {
            // Voice playback needs both a listener and a city, and the audio request is keyed by
            // the city's area code.
            if (mWeatherListener != null && mWeatherCity != null) {
                DataCollectUtils.collectClickEvent("点击语音播放");
                mWeatherListener.onTextToAudio(mWeatherCity.getAreaCode());
            }
        } else if (id == airCommView.getId()) {
            DataCollectUtils.collectClickEvent("点击空气质量");
            if (mWeatherListener != null) {
                mWeatherListener.gotoAirQutalityActivity();
            }
        } else if (id == speedRlyt.getId()) {
            DataCollectUtils.collectClickEvent("点击风级");
            // The wind, humidity, UV, icon, temperature, status and panel taps all open the same
            // real-time screen with the current city and bean. Either of these may still be null
            // if setWeatherCity or initView has not run.
            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
        } else if (id == humidityRylt.getId()) {
            DataCollectUtils.collectClickEvent("点击湿润度");
            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
        } else if (id == uviRlyt.getId()) {
            DataCollectUtils.collectClickEvent("点击紫外线");
            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
        } else if (id == todayCommView.getId()) {

            // Opens the detail page for today's date. The tomorrow branch does the same with
            // tomorrow's bean.
            if (mWeatherListener != null && mTodayBean != null) {
                DataCollectUtils.collectClickEvent("今天天气详情");
                mWeatherListener.goToWeatherDetail(mTodayBean.getDate());
            }
        } else if (id == tomoCommView.getId()) {
            if (mWeatherListener != null
                    && mTomorrowBean != null) {
                DataCollectUtils.collectClickEvent("明天天气详情");
                mWeatherListener.goToWeatherDetail(mTomorrowBean.getDate());
            }
        } else if (id == clickNextRlyt.getId()) {
            DataCollectUtils.collectClickEvent("点击空白位置跳转第二屏");
            if (mWeatherListener != null) {
                mWeatherListener.onNextPage();
            }
        }else if (id == minWaterLayout.getId()){
            // The chart, the hint text and the enter arrow all open the minute-rain detail screen,
            // and each proceeds only when a listener has been set.
            if (mWeatherListener != null) {
                DataCollectUtils.collectClickEvent("首页分钟级降雨图点击");
                WaterDetailActivity.lanuch(mContext,mWeatherCity);
            }
        }  else if (id == tvHomeRainHint.getId()){
            if (mWeatherListener != null){
                DataCollectUtils.collectClickEvent("首页分钟级降雨信息点击");
                WaterDetailActivity.lanuch(mContext,mWeatherCity);
            }
        }else if (id == ivHomeRainEnter.getId()){
            if (mWeatherListener != null){
                DataCollectUtils.collectClickEvent("首页分钟级降雨信息点击");
                WaterDetailActivity.lanuch(mContext,mWeatherCity);
            }
        }else if (id == iconIv.getId()) {
            DataCollectUtils.collectClickEvent("点击天气icon");
            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
        } else if (id == tempTv.getId()) {
            DataCollectUtils.collectClickEvent("点击温度");
            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
        } else if (id == statusTv.getId()) {
            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
        } else if (id == weatherRlyt.getId()) {
            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
        }
    }


    /**
     * onDestroy, onPause and onStop all stop the flipper, and only onResume restarts it.
     */
    public void onDestroy() {
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }

    }

    public void onPause() {
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
    }

    public void onResume() {
        if (viewFlipper != null) {
            viewFlipper.startFlipping();
        }
    }

    public void onStop() {
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
    }

    /**
     * 判断是否请求广告
     */
    public void requestAd() {
        // Applies the same switch and day-block checks as initAd, but refreshes through the
        // existing manager instead of building a new view.
        if (mAdsManger == null) {
            return;
        }

        if (!isShowLeftBottomAd()) {
            adRlyt.removeAllViews();
            return;
        }

        if (!isShowAd(AppConfigHelper.getDayBlockForLeftDownAd())) {
            return;
        }

        DataCollectUtils.collectCustomEvent("左下角广告位请求");

        LogUtils.w("lpb", "每分钟请求一次广告");
        mAdsManger.requestAd();


    }


    /**
     * 设置动画icon
     */

    public void setIconAnimationView(String skyCon, boolean isDay) {

        // Nothing happens when the icon view is not bound.
        if (iconIv == null) {
            return;
        }

        // Maps the sky condition plus the day/night flag to the key used for looking up the Lottie
        // asset file and folder.
        String realSkycon = WeatherHelper.getSkycon(skyCon, isDay);


        String fileName = WeatherHelper.getAssetsNameForIcon(realSkycon);
        String folderName = WeatherHelper.getAssetsFolderForIcon(realSkycon);



        try {
            iconIv.setImageAssetsFolder(folderName);
            if (WeatherHelper.assetsFileExistsForIcon(mContext, realSkycon)) {
                // The static image is cleared with resource 0 before the animation starts, so an
                // old drawable does not show underneath it.
                iconIv.setImageResource(0);
                miconLottieHelper.start(mContext, null, fileName);
            } else {
                iconIv.setImageResource(0);
                // The fallback uses the first entry of getWeatherImgID with the raw skyCon rather
                // than the mapped key.
                iconIv.setImageResource(WeatherUtils.getWeatherImgID(skyCon, isDay)[0]);
            }
        } catch (Exception e) {
            // Any exception during asset setup falls back to the same static image, so the icon is
            // never left empty by a failure.
            e.printStackTrace();
            iconIv.setImageResource(0);
            iconIv.setImageResource(WeatherUtils.getWeatherImgID(skyCon, isDay)[0]);
        }

    }
    public void setSupportFragmentManager(FragmentManager supportFragmentManager) {
        mFragmentManager = supportFragmentManager;
    }


    public void setWeatherCity(WeatherCity weatherCity) {
        mWeatherCity = weatherCity;
    }

    /**
     * 更新统计分钟级降雨
     */
    public void updateMinutelyRain(WaterEntity waterEntity, boolean isFirstEnter) {
        // Nothing changes until a city has been set.
        if (mWeatherCity == null) {
            return;
        }
        // Only a city whose positioning flag equals 1 is updated. For any other city this method
        // leaves every view untouched.
        if (1 == mWeatherCity.getIsPositioning()) { // 定位
            // waterEntity is dereferenced without a check, so callers must pass a non-null entity
            // for a positioned city.
            if (waterEntity.isShow()) {

                tvHomeRainHint.setText(waterEntity.getDescription());

                // Marquee scrolling needs single-line text that is selected and focusable, which
                // is why all of these are set together.
                tvHomeRainHint.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                tvHomeRainHint.setSingleLine(true);
                tvHomeRainHint.setSelected(true);
                tvHomeRainHint.setFocusable(true);
                tvHomeRainHint.setFocusableInTouchMode(true);

                // Dimension values are truncated to whole pixels by the int cast.
                int paddingLeft = (int) mContext.getResources().getDimension(R.dimen.home_rain_hint_padding_left);
                int paddingTop = (int) mContext.getResources().getDimension(R.dimen.home_rain_hint_padding_top);
                int paddingRight = (int) mContext.getResources().getDimension(R.dimen.home_rain_hint_padding_right);
                int paddingBottom = (int) mContext.getResources().getDimension(R.dimen.home_rain_hint_padding_bottom_5dp);
                int paddingBottomMax = (int) mContext.getResources().getDimension(R.dimen.home_rain_hint_padding_bottom_8dp);
                int paddingEnterRight = (int) mContext.getResources().getDimension(R.dimen.home_rain_hint_enter_padding_right_9dp);

                // A present two-hour series takes the smaller bottom padding. Without a series the
                // hint takes the larger padding and the chart is hidden.
                if (waterEntity.isShowHomeRain() && waterEntity.getPrecipitation_2h() != null){
                    tvHomeRainHint.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
                    ivHomeRainEnter.setPadding(0,paddingTop,paddingEnterRight,paddingBottom);
                    double[] precipitation_2h = waterEntity.getPrecipitation_2h();
                    int[] datas = new int[precipitation_2h.length];
                    int zeroTag = 0;
                    for (int i = 0; i < precipitation_2h.length; i++) {
                        // Each value is scaled by 100 and truncated. For example, [0.0, 0.004,
                        // 0.12] becomes [0, 0, 12], so zeroTag is 2 against a length of 3 and the
                        // chart is shown.
                        datas[i] = (int) (precipitation_2h[i] * 100);
                        if (datas[i] == 0) {
                            zeroTag++;
                        }
                    }
                    // The chart is shown only if at least one scaled point is non-zero; an all-dry
                    // series hides the chart.
                    if (zeroTag != datas.length) {
                        minWaterLayout.setVisibility(View.VISIBLE);
                        //统计：首页分钟级降雨图展现
                        if (isFirstEnter){
                            DataCollectUtils.collectCustomEvent("首页分钟级降雨图展现");
                        }
                        minWaterLayout.setData(datas);
                    } else {
                        minWaterLayout.setVisibility(View.GONE);
                    }

                }else {
                    tvHomeRainHint.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottomMax);
                    ivHomeRainEnter.setPadding(0,paddingTop,paddingEnterRight,paddingBottomMax);
                    minWaterLayout.setVisibility(View.GONE);
                }

                // After the hint is laid out, a runnable given this view and isFirstEnter is
                // posted to run one second later.
                MainApp.postDelay(new MinutelyRainPostRunnable(this,isFirstEnter), 1000);
            } else {
                // When the entity says not to show, the whole rainfall row is hidden.
                rainfallRlyt.setVisibility(View.GONE);
            }
        }
    }

    public void updateNoNetworkUI() {
        /**无网络*/
        operateLlyt.setVisibility(View.GONE);
        typhoonCommView.setVisibility(View.GONE);

    }

    public void updateNetworkUI() {

    }

    /**
     * 渲染2日内天气预览情况
     */
    public void update2DayWeather(List<DayWeatherBean> weatherDays) {
        // The preview needs exactly two entries, today and tomorrow. Any other count hides the
        // whole row.
        if (weatherDays == null || weatherDays.isEmpty()) {
            dayLlyt.setVisibility(View.GONE);
            return;
        }
        if (weatherDays.size() != 2) {
            dayLlyt.setVisibility(View.GONE);
            return;
        }
        dayLlyt.setVisibility(View.VISIBLE);
        voiceIv.setVisibility(View.VISIBLE);
        /**天气预览*/
        GuideHelper.showGuide(commdayGuide, "commday_guide");
        GuideHelper.hideGuide(commdayGuide, 4000L);

        mTodayBean = weatherDays.get(0);
        if (mTodayBean != null) {
            if (mRealTimeBean != null) {
                // Today's range is widened with the real-time temperature. Index 0 of the returned
                // array is used as the minimum and index 1 as the maximum.
                int[] tempArray = TemperatureHelpUtil.getMinAndMaxTemper(mTodayBean.getTemperatureMin(),
                        mTodayBean.getTemperatureMax(),
                        mRealTimeBean.getTemperature());
                mTodayBean.setTempRang(getTempRang(tempArray[1], tempArray[0]));
            }
            todayCommView.initData(mTodayBean);
        } else {
            // A null today entry hides the row, but the tomorrow entry is still read and stored.
            dayLlyt.setVisibility(View.GONE);
        }
        mTomorrowBean = weatherDays.get(1);
        if (mTomorrowBean != null) {
            tomoCommView.initData(mTomorrowBean);
        } else {
            dayLlyt.setVisibility(View.GONE);
        }
    }

    /**
     * 天气预警
     */
    public void updateWarningInfo(ArrayList<WarnWeatherPushEntity> warningEntities) {
        if (warningEntities == null || warningEntities.isEmpty()) {
            warningLlyt.setVisibility(View.GONE);
            return;
        }

        int size = warningEntities.size();
        // Caps the count at MAX_WARN_COUNT: five warnings yield three views, and two warnings
        // yield two.
        if (size >= MAX_WARN_COUNT) { // 防止 数组越界
            size = MAX_WARN_COUNT;
        }
        List<WarnWeatherPushEntity> warnWeatherPushEntityList = warningEntities.subList(0, size);
        if (warnWeatherPushEntityList == null || warnWeatherPushEntityList.isEmpty()) {
            warningLlyt.setVisibility(View.GONE);
            return;
        }

        DataCollectUtils.collectCustomEvent("首页预警入口展现");
        warningLlyt.setVisibility(View.VISIBLE);
        // The capped entries are copied into an ArrayList, which is passed with each index to
        // CommRightHolder to fill one view.
        ArrayList<WarnWeatherPushEntity> dataLists = new ArrayList<>();
        dataLists.addAll(warnWeatherPushEntityList);
        // Each warning gets its own view in the flipper. The flipper is cleared first, so
        // repeated calls replace the views already there.
        viewFlipper.removeAllViews();
        for (int i = 0; i < size; i++) {
            try {
                CommRightView commView = new CommRightView(mContext);
                // Passes 0 to setBackgroud on each warning view before CommRightHolder fills it.
                commView.setBackgroud(0);
                new CommRightHolder(commView).initData(dataLists, i);
                viewFlipper.addView(commView);
            } catch (Exception e) {
                e.printStackTrace();
                // On a failure, no further views are added, and the views already added stay in
                // the flipper.
                break;
            }
        }
    }

    /**
     * Puts the minimum first, with R.string.du after each number. For example, max 26 and min 18
     * give "18", du, "~", "26", du.
     */
    private String getTempRang(int maxTemp, int minTemp) {
        return minTemp +
                BaseApplication.getContext().getResources().getString(R.string.du) +
                "~" +
                maxTemp +
                BaseApplication.getContext().getResources().getString(R.string.du);
    }


    /**
     * Package-private. The typhoon entry's click lambda calls it. It applies its own double-click
     * filter, logs the key with the second key only when that is non-empty, and opens a blue-style
     * page with dark font turned off.
     */
    void startWebActivity(String url, String key, String secondKey, boolean isShowTitleBar) {


        if (HelpUtil.isFastDoubleClick()) return;

        if (!TextUtils.isEmpty(secondKey)) {
            DataCollectUtils.collectClickEvent(key, secondKey);
        } else {
            DataCollectUtils.collectClickEvent(key);
        }


        WebPageEntity webPageEntity = new WebPageEntity();
        webPageEntity.url = url;
        webPageEntity.isShowTitleBar = isShowTitleBar;
        webPageEntity.isDarkFont = false;
        webPageEntity.isBlueStyle = true;
        WebpageActivity.startWebpageActivity(mContext,
                webPageEntity);


    }

    /**
     * Reflects only the config switch for the left-bottom ad. The time-based blocking is checked
     * separately in isShowAd.
     */
    private boolean isShowLeftBottomAd(){
        return  AppConfigHelper.isOpenMainLeftDownAd();
    }
    /**
     * 判断是否已超过配置的屏蔽天数
     */
    private boolean isShowAd(String centerBlock) {

        if (TextUtils.isEmpty(centerBlock)) {
            return true;
        }

        // The configured day count must be numeric; anything else makes parseInt throw
        // NumberFormatException.
        int showDayUi = Integer.parseInt(centerBlock);


        // The stored "Day_Block" value is cast to long. A value of 0 means no start time is
        // recorded, so the slot shows.
        long block = (long) SPUtils.get(MainApp.getContext(), "Day_Block", 0L);
        if (block == 0) {
            return true;
        }

        //毫秒时间戳
        long time = System.currentTimeMillis();

        // The 1000L literal keeps the product in long arithmetic so large day counts do not
        // overflow int. For example, 3 days gives block + 259,200,000 ms, and the slot shows only
        // when the current time is strictly later.
        long showUi = block + (1000L * 60 * 60 * 24) * showDayUi;
        if (time > showUi) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Must be set for the voice, air, day-detail, next-page and minute-rain taps to act.
     */
    public void setWeatherListener(WeatherListener weatherListener) {
        mWeatherListener = weatherListener;
    }
}
