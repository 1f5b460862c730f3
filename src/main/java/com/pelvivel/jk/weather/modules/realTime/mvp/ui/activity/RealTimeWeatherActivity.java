/*
 * Shows a detail screen for one city's current weather, filled from a WeatherCity and a
 * RealTimeWeatherBean carried in the launching Intent. initData reads both extras, sets the city
 * header and the background, renders the bean through setData and asks the injected presenter for
 * an ad. The presenter answers through the contract View callbacks: initRealTimeWeather re-renders
 * a bean by the same setData path, and showAd reveals the ad view. Taps on the detail tiles, and
 * page resume and pause, only record analytics events.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvono.frame.di.component.AppComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.helper.FontHelper;
import com.pelvivel.jk.weather.main.helper.LottieHelper;
import com.pelvivel.jk.weather.main.view.AdItemView;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;
import com.pelvivel.jk.weather.modules.news.entitys.BaseAdEntity;
import com.pelvivel.jk.weather.modules.realTime.di.component.DaggerRealTimeWeatherComponent;
import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;
import com.pelvivel.jk.weather.modules.realTime.mvp.presenter.RealTimeWeatherPresenter;
import com.pelvivel.jk.weather.modules.widget.SunRiseSetView;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.WeatherUtils;

public class RealTimeWeatherActivity extends BaseBusinessPresenterActivity<RealTimeWeatherPresenter> implements RealTimeWeatherContract.View {


    /**
     * These extra keys are shared by launch and initData, so renaming one breaks the hand-off
     * unless both sides change together.
     */
    public static final String weatherCityKey = "weatherCity";
    public static final String realTimeWeatherBeanKey = "realTimeWeatherBean";

    @BindView(R.id.realtime_rootview)
    LinearLayout rootView;//根视图
    @BindView(R.id.ll_real_time_weather_placeholder)
    LinearLayout llRealTimeWeatherPlaceholder;
    @BindView(R.id.rl_real_time_back)
    RelativeLayout rlRealTimeBack;
    @BindView(R.id.tv_real_time_city_name)
    TextView tvRealTimeCityName;
    @BindView(R.id.iv_real_time_location)
    ImageView ivRealTimeLocation;
    @BindView(R.id.lav_temperature_animation_view)
    LottieAnimationView lavTemperatureAnimationView;
    @BindView(R.id.tv_temperature_value)
    TextView tvTemperatureValue;
    @BindView(R.id.tv_temperature_value_unit)
    TextView tvTemperatureValueUnit;
    @BindView(R.id.tv_weather_condition)
    TextView tvWeatherCondition;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.fl_real_time_head_layout)
    FrameLayout flRealTimeHeadLayout;
    @BindView(R.id.tv_weather_hint)
    TextView tvWeatherHint;
    @BindView(R.id.tv_air_humidity)
    TextView tvAirHumidity;
    @BindView(R.id.tv_air_humidity_value)
    TextView tvAirHumidityValue;
    @BindView(R.id.rl_air_humidity)
    RelativeLayout rlAirHumidity;
    @BindView(R.id.tv_wind_direction)
    TextView tvWindDirection;
    @BindView(R.id.tv_wind_direction_value)
    TextView tvWindDirectionValue;
    @BindView(R.id.rl_wind_direction)
    RelativeLayout rlWindDirection;
    @BindView(R.id.tv_somatosensory_temperature)
    TextView tvSomatosensoryTemperature;
    @BindView(R.id.tv_somatosensory_temperature_value)
    TextView tvSomatosensoryTemperatureValue;
    @BindView(R.id.rl_somatosensory_temperature)
    RelativeLayout rlSomatosensoryTemperature;
    @BindView(R.id.tv_visibility)
    TextView tvVisibility;
    @BindView(R.id.tv_visibility_value)
    TextView tvVisibilityValue;
    @BindView(R.id.rl_visibility)
    RelativeLayout rlVisibility;
    @BindView(R.id.tv_air_pressure)
    TextView tvAirPressure;
    @BindView(R.id.tv_air_pressure_value)
    TextView tvAirPressureValue;
    @BindView(R.id.rl_air_pressure)
    RelativeLayout rlAirPressure;
    @BindView(R.id.tv_ultraviolet_light)
    TextView tvUltravioletLight;
    @BindView(R.id.tv_ultraviolet_light_value)
    TextView tvUltravioletLightValue;
    @BindView(R.id.rl_ultraviolet_light)
    RelativeLayout rlUltravioletLight;
    @BindView(R.id.ssv_view)
    SunRiseSetView ssvView;
    @BindView(R.id.real_time_weather_ad_item_view)
    AdItemView realTimeWeatherAdItemView;
    /**
     * This is replaced on every startTemperatureAnimation call, so it always holds the helper for
     * the latest render.
     */
    private LottieHelper lottieHelper;


    /**
     * weatherCityKey 城市详情
     * realTimeWeatherBeanKey 天气详情
     */
    public static void launch(@NonNull Context context, @NonNull WeatherCity weatherCity, RealTimeWeatherBean realTimeWeatherBean) {
        // A null context makes launch a silent no-op, so callers get no error.
        if (context == null)
            return;

        Intent intent = new Intent(context, RealTimeWeatherActivity.class);
        // Both objects go through the Parcelable putExtra overload and are read back with
        // getParcelableExtra. realTimeWeatherBean may be null, and setData tolerates that.
        intent.putExtra(weatherCityKey, weatherCity);
        intent.putExtra(realTimeWeatherBeanKey, realTimeWeatherBean);
        context.startActivity(intent);
    }

    // 城市与天气详情
    private WeatherCity mWeatherCity = null;
    /**
     * This stays null when the extra is missing, and both setData and the background step then
     * skip their work.
     */
    private RealTimeWeatherBean realTimeWeatherBean;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_real_time_weather;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If an extra is absent, its field is null and the matching steps below are skipped,
        // leaving the layout's default views.
        mWeatherCity = getIntent().getParcelableExtra(weatherCityKey);
        realTimeWeatherBean = getIntent().getParcelableExtra(realTimeWeatherBeanKey);
        //退出页面
        rlRealTimeBack.setOnClickListener(v -> finish());

        //更新城市信息
        if (mWeatherCity != null) {
            // Only the value 1 shows the location pin; any other value hides it.
            if (1 == mWeatherCity.getIsPositioning()) {
                ivRealTimeLocation.setVisibility(View.VISIBLE);
            } else {
                ivRealTimeLocation.setVisibility(View.GONE);
            }
            tvRealTimeCityName.setText(mWeatherCity.getDistrict());
        }

        // setData returns at once on null, so a missing bean leaves the header and tiles exactly
        // as the layout defines them.
        setData(realTimeWeatherBean);

        if (realTimeWeatherBean != null) {
            // The background depends on both the sky condition and the night flag, so one skycon
            // can map to different resources by day and by night.
            int resourceIdByWeatherStr = WeatherUtils.getSecondBgBySkycon(realTimeWeatherBean.getSkycon(), realTimeWeatherBean.isNight);
            rootView.setBackgroundResource(resourceIdByWeatherStr);
        }

        //广告
        mPresenter.requestAd(this, "YOUR_AD_POSITION_ID", "");

    }

    /**
     * Each listed tile only records a click event under its own label; none of them opens another
     * screen.
     */
    @OnClick({R.id.rl_visibility, R.id.rl_somatosensory_temperature, R.id.rl_air_humidity, R.id.rl_wind_direction,
            R.id.rl_air_pressure, R.id.rl_ultraviolet_light, R.id.rl_ssv_view_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_visibility:
                DataCollectUtils.collectClickEvent("\u5b9e\u51b5\u5929\u6c14\u80fd\u89c1\u5ea6");
                break;
            case R.id.rl_somatosensory_temperature:
                DataCollectUtils.collectClickEvent("\u5b9e\u51b5\u5929\u6c14\u4f53\u611f\u6e29\u5ea6");
                break;
            case R.id.rl_air_humidity:
                DataCollectUtils.collectClickEvent("\u5b9e\u51b5\u5929\u6c14\u6e7f\u5ea6");
                break;
            case R.id.rl_wind_direction:
                DataCollectUtils.collectClickEvent("\u5b9e\u51b5\u5929\u6c14\u98ce\u7ea7");
                break;
            case R.id.rl_air_pressure:
                DataCollectUtils.collectClickEvent("\u5b9e\u51b5\u5929\u6c14\u6c14\u538b");
                break;
            case R.id.rl_ultraviolet_light:
                DataCollectUtils.collectClickEvent("\u5b9e\u51b5\u5929\u6c14\u7d2b\u5916\u7ebf");
                break;
            case R.id.rl_ssv_view_layout:
                DataCollectUtils.collectClickEvent("\u5b9e\u51b5\u5929\u6c14\u65e5\u51fa\u65e5\u843d");
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the @BindView fields and wires the @OnClick handler from the inflated views;
        // the fields stay null until it has run.
        ButterKnife.bind(this);
    }


    private void setData(RealTimeWeatherBean realTimeWeatherBean) {
        if (realTimeWeatherBean == null) {
            return;
        }

        //实况温度
        String temperature = (Math.round(realTimeWeatherBean.getTemperature()) + "");
        FontHelper.setTypeface(tvTemperatureValue, FontHelper.WeatherFont.Light);
        tvTemperatureValue.setText(temperature);
        tvTemperatureValueUnit.setVisibility(View.VISIBLE);


        // The animation receives the unrounded value, so 9.6 picks the low band here even though
        // the label shows "10".
        startTemperatureAnimation(realTimeWeatherBean.getTemperature());

        //天气状况
        String weatherStr = WeatherUtils.getWeather(realTimeWeatherBean.getSkycon());
        // An empty weather text hides the condition label instead of showing a blank one.
        if (!TextUtils.isEmpty(weatherStr)) {
            FontHelper.setTypeface(tvWeatherCondition, FontHelper.WeatherFont.Regular);
            tvWeatherCondition.setVisibility(View.VISIBLE);
            tvWeatherCondition.setText(weatherStr);
        } else {
            tvWeatherCondition.setVisibility(View.GONE);
        }
        //发布时间
        if (!TextUtils.isEmpty(weatherStr)) {
            tvPublishTime.setText(realTimeWeatherBean.getReleaseTime());
        } else {
            tvPublishTime.setVisibility(View.GONE);
        }

        //引导语
        if (!TextUtils.isEmpty(realTimeWeatherBean.getRemindContent())) {
            tvWeatherHint.setText(realTimeWeatherBean.getRemindContent());
        } else {
            tvWeatherHint.setVisibility(View.GONE);
        }

        //湿度
        FontHelper.setTypeface(tvAirHumidityValue, FontHelper.WeatherFont.Regular);
        tvAirHumidityValue.setText(realTimeWeatherBean.getHumidityDesc());

        //风力 和 风向
        if (!TextUtils.isEmpty(realTimeWeatherBean.getWindDirectionDesc())) {
            rlWindDirection.setVisibility(View.VISIBLE);
            tvWindDirection.setText(realTimeWeatherBean.getWindDirectionDesc());
            FontHelper.setTypeface(tvWindDirectionValue, FontHelper.WeatherFont.Regular);
            tvWindDirectionValue.setText(realTimeWeatherBean.getWindSpeedDesc());
        }

        //体感温度
        FontHelper.setTypeface(tvSomatosensoryTemperatureValue, FontHelper.WeatherFont.Regular);
        // The apparent temperature is printed as returned, with a degree sign and no rounding,
        // unlike the main temperature.
        String sendible = realTimeWeatherBean.getApparentTemperature() + "°";
        tvSomatosensoryTemperatureValue.setText(sendible);

        //能见度
        String visiableStr = realTimeWeatherBean.getVisibility() + "m";

        FontHelper.setTypeface(tvVisibilityValue, FontHelper.WeatherFont.Regular);
        tvVisibilityValue.setText(visiableStr);


        //气压
        int airPressure = (int) (realTimeWeatherBean.getPressure() / 100.0);
        String AirPressureStr = airPressure + " hpa";

        FontHelper.setTypeface(tvAirPressureValue, FontHelper.WeatherFont.Regular);
        tvAirPressureValue.setText(AirPressureStr);
        //紫外线
        FontHelper.setTypeface(tvUltravioletLightValue, FontHelper.WeatherFont.Regular);
        tvUltravioletLightValue.setText(realTimeWeatherBean.getUltravioletDesc());

        SunRiseSet mAstro = realTimeWeatherBean.getAstro();
        // Without astro data the sunrise and sunset view is hidden. Otherwise its times are set
        // 500 ms later through MainApp.postDelay.
        if (mAstro == null) {
            ssvView.setVisibility(View.GONE);
        }else{
            MainApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    // If either time is empty, the fixed pair "06:40" and "19:25" replaces both
                    // times, so the view never receives a blank value.
                    if(TextUtils.isEmpty(mAstro.getSunrise()) || TextUtils.isEmpty(mAstro.getSunset())){
                        ssvView.setSunTime("06:40", "19:25");
                    }else {
                        ssvView.setSunTime(mAstro.getSunrise(), mAstro.getSunset());
                    }
                }
            },500L);
        }

    }

    /**
     * 温度动画
     */
    private void startTemperatureAnimation(double temperature) {
        lottieHelper = new LottieHelper(lavTemperatureAnimationView);
        String jsonName = "normal_temperature_data.json";
        // Below 10 uses the low animation and above 30 the high one; 10 through 30 inclusive stays
        // normal. For example, 10 is normal, 30.5 is high and 9.9 is low.
        if (temperature < 10) {//低温
            jsonName = "low_temperature_data.json";
        } else if (temperature > 30) {//高温
            jsonName = "high_temperature_data.json";
        }
        lottieHelper.start(this, null, jsonName);
    }


    /**
     * This and the next two callbacks are no-ops, so presenter loading states and messages have no
     * visible effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void initRealTimeWeather(RealTimeWeatherBean realTimeWeatherBean) {
        // This uses the same path as initData, so a bean pushed by the presenter overwrites every
        // tile it covers, and a null bean is ignored.
        setData(realTimeWeatherBean);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This builds the component from the app component and this view and then injects this
        // activity; mPresenter, which initData uses for the ad request, is set by this injection.
        DaggerRealTimeWeatherComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The end event uses the same label as the start event in onResume, so each visible period
        // is reported as a matching pair.
        DataCollectUtils.collectViewPageEndEvent("\u5b9e\u51b5\u5929\u6c14\u8be6\u60c5\u9875\u5c55\u793a");
    }

    @Override
    protected void onResume() {
        super.onResume();
        DataCollectUtils.collectViewPageStartEvent("\u5b9e\u51b5\u5929\u6c14\u8be6\u60c5\u9875\u5c55\u793a");
    }

    /**
     * 设置状态栏
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, llRealTimeWeatherPlaceholder);
        StatusBarUtil.setTranslucentForImageView(this, 0, llRealTimeWeatherPlaceholder);
    }

    @Override
    public void showAd(BaseAdEntity normal, String mAdKey) {
        // The ad view is revealed only when both the entity and the bound view are non-null;
        // otherwise it keeps its layout state.
        if (null != normal && null != realTimeWeatherAdItemView) {
            realTimeWeatherAdItemView.setVisibility(View.VISIBLE);
            realTimeWeatherAdItemView.updateAdView(normal,mAdKey);
        }
    }
}
