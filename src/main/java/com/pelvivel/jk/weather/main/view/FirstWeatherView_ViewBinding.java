/*
 * Looks up every view that FirstWeatherView uses by id and stores it in that view's fields; unbind
 * later sets the same fields back to null. Each lookup is required and type-checked, so a missing
 * id or a view of a different class stops construction with an exception naming the field. The
 * constructor has to run once the layout that holds these ids has been inflated into source. After
 * unbind, the target's fields are null until a new binding is created.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.comm.CommDayView;
import com.pelvivel.jk.weather.comm.CommRightView;
import com.pelvivel.jk.weather.modules.widget.HomeMinWaterLayout;

public class FirstWeatherView_ViewBinding implements Unbinder {

    private FirstWeatherView target;

    /**
     * Unlike the DeployAdItemView binding there is no one-argument form, so the caller must pass
     * the root view to search.
     */
    @UiThread
    public FirstWeatherView_ViewBinding(FirstWeatherView target, View source) {
        this.target = target;

        // The tips row binds an icon, text, an arrow image and the LinearLayout that wraps them.
        target.tipsIcon = Utils.findRequiredViewAsType(source, R.id.first_weather_tips_icon, "field 'tipsIcon'", ImageView.class);
        target.tipsTv = Utils.findRequiredViewAsType(source, R.id.first_weather_tips, "field 'tipsTv'", TextView.class);
        target.tipsJiantouIv = Utils.findRequiredViewAsType(source, R.id.first_weather_tips_jiantou, "field 'tipsJiantouIv'", ImageView.class);
        target.tipsLlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_tips_llyt, "field 'tipsLlyt'", LinearLayout.class);
        // The weather icon must be a LottieAnimationView, not a plain ImageView. The degree sign
        // next to the temperature is an ImageView, not text.
        target.iconIv = Utils.findRequiredViewAsType(source, R.id.first_weather_icon, "field 'iconIv'", LottieAnimationView.class);
        target.tempTv = Utils.findRequiredViewAsType(source, R.id.first_weather_temp, "field 'tempTv'", TextView.class);
        target.tempTvDu = Utils.findRequiredViewAsType(source, R.id.first_weather_temp_du, "field 'tempTvDu'", ImageView.class);
        target.voiceIv = Utils.findRequiredViewAsType(source, R.id.first_weather_voice, "field 'voiceIv'", ImageView.class);
        target.weatherClyt = Utils.findRequiredViewAsType(source, R.id.first_weather_clyt, "field 'weatherClyt'", ConstraintLayout.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.first_weather_status, "field 'statusTv'", TextView.class);
        // The warning area is a LinearLayout, with a ViewFlipper inside it that cycles through its
        // entries.
        target.warningLlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_warning_llyt, "field 'warningLlyt'", LinearLayout.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.first_weather_warning_viewflipper, "field 'viewFlipper'", ViewFlipper.class);
        // The typhoon and air views share the CommRightView class and differ only by id.
        target.typhoonCommView = Utils.findRequiredViewAsType(source, R.id.first_weather_typhoonview, "field 'typhoonCommView'", CommRightView.class);
        target.airCommView = Utils.findRequiredViewAsType(source, R.id.first_weather_airview, "field 'airCommView'", CommRightView.class);
        // Wind speed, humidity and UV each bind a description TextView, a value TextView and a
        // RelativeLayout container, in that order.
        target.speedDesc = Utils.findRequiredViewAsType(source, R.id.first_weather_speeddesc, "field 'speedDesc'", TextView.class);
        target.speedValue = Utils.findRequiredViewAsType(source, R.id.first_weather_speedvalue, "field 'speedValue'", TextView.class);
        target.speedRlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_speed_rlyt, "field 'speedRlyt'", RelativeLayout.class);
        target.humidityDesc = Utils.findRequiredViewAsType(source, R.id.first_weather_humiditydesc, "field 'humidityDesc'", TextView.class);
        target.humidityValue = Utils.findRequiredViewAsType(source, R.id.first_weather_humidityvalue, "field 'humidityValue'", TextView.class);
        target.humidityRylt = Utils.findRequiredViewAsType(source, R.id.first_weather_humidityrylt, "field 'humidityRylt'", RelativeLayout.class);
        target.uviDesc = Utils.findRequiredViewAsType(source, R.id.first_weather_uvidesc, "field 'uviDesc'", TextView.class);
        target.uviValue = Utils.findRequiredViewAsType(source, R.id.first_weather_uvivalue, "field 'uviValue'", TextView.class);
        target.uviRlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_uvirlyt, "field 'uviRlyt'", RelativeLayout.class);
        target.weatherRlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_rlyt, "field 'weatherRlyt'", RelativeLayout.class);
        // The declared class decides the cast, not the field name: rainfallRlyt is cast to
        // LinearLayout and operateLlyt to RelativeLayout. The layout has to use those classes for
        // the lookup to succeed.
        target.rainfallRlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_rainfall_rlyt, "field 'rainfallRlyt'", LinearLayout.class);
        target.operateLlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_operate_llyt, "field 'operateLlyt'", RelativeLayout.class);
        target.operateIv = Utils.findRequiredViewAsType(source, R.id.first_weather_operate, "field 'operateIv'", ImageView.class);
        target.operateDescTv = Utils.findRequiredViewAsType(source, R.id.first_weather_operate_desc, "field 'operateDescTv'", TextView.class);
        // Today and tomorrow share the CommDayView class inside the dayLlyt container.
        target.dayLlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_dayllyt, "field 'dayLlyt'", RelativeLayout.class);
        target.todayCommView = Utils.findRequiredViewAsType(source, R.id.first_weather_daycommview, "field 'todayCommView'", CommDayView.class);
        target.tomoCommView = Utils.findRequiredViewAsType(source, R.id.first_weather_tomcommview, "field 'tomoCommView'", CommDayView.class);
        target.clickNextRlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_click_nextrylt, "field 'clickNextRlyt'", RelativeLayout.class);

        // These rain-hint views and the minute-water layout are bound in the same pass as the
        // others and are required as well.
        target.tvHomeRainHint = Utils.findRequiredViewAsType(source, R.id.tv_home_rain_hint, "field 'tvHomeRainHint'", TextView.class);
        target.ivHomeRainEnter = Utils.findRequiredViewAsType(source, R.id.iv_home_rain_enter, "field 'ivHomeRainEnter'", ImageView.class);

        // minWaterLayout must be a HomeMinWaterLayout, so the layout entry for mwl_view has to use
        // that custom class.
        target.minWaterLayout = Utils.findRequiredViewAsType(source,R.id.mwl_view,"field 'minWaterLayout'", HomeMinWaterLayout.class);

        target.llHomeRainHintLayout = Utils.findRequiredViewAsType(source,R.id.ll_home_rain_hint_layout,"field 'llHomeRainHintLayout'", LinearLayout.class);
        // The right-side operate area binds its container, the operate image and its close button,
        // a separate ad close button, a lower operate image and a small red dot image.
        target.firstWweatherRightOperatellyt = Utils.findRequiredViewAsType(source,R.id.first_weather_right_operate_llyt, "field 'firstWweatherRightOperatellyt'", LinearLayout.class);
        target.ivFirstWeatherRightOperate = Utils.findRequiredViewAsType(source, R.id.iv_first_weather_right_operate, "field 'ivFirstWeatherRightOperate'", ImageView.class);
        target.ivFirstWeatherRightAdClose = Utils.findRequiredViewAsType(source, R.id.iv_first_weather_right_ad_close, "field 'ivFirstWeatherRightAdClose'", ImageView.class);
        target.ivFirstWeatherAdClose = Utils.findRequiredViewAsType(source, R.id.iv_first_weather_ad_close, "field 'ivFirstWeatherAdClose'", ImageView.class);
        target.ivFirstWeatherRightBottomOperate = Utils.findRequiredViewAsType(source, R.id.iv_first_weather_right_bottom_operate, "field 'ivFirstWeatherRightBottomOperate'", ImageView.class);
        target.ivSmallRedOriginalPoint = Utils.findRequiredViewAsType(source, R.id.iv_small_red_original_point, "field 'ivSmallRedOriginalPoint'", ImageView.class);
        // The ad container and the two guide images are the last required lookups.
        target.adRlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_adrlyt, "field 'adRlyt'", RelativeLayout.class);
        target.rainfallGuide = Utils.findRequiredViewAsType(source, R.id.first_weather_rainfall_guide, "field 'rainfallGuide'", ImageView.class);
        target.commdayGuide = Utils.findRequiredViewAsType(source, R.id.first_comm_day_guide, "field 'commdayGuide'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirstWeatherView target = this.target;
        // A second unbind finds target already cleared and throws instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a failure below cannot leave this binding able
        // to unbind again.
        this.target = null;


        // Every field set in the constructor is reset here, listed in the same order. A field
        // added to the constructor needs a matching line in this list.
        target.tipsIcon = null;
        target.tipsTv = null;
        target.tipsJiantouIv = null;
        target.tipsLlyt = null;
        target.iconIv = null;
        target.tempTv = null;
        target.tempTvDu = null;
        target.voiceIv = null;
        target.weatherClyt = null;
        target.statusTv = null;
        target.warningLlyt = null;
        target.viewFlipper = null;
        target.typhoonCommView = null;
        target.airCommView = null;
        target.speedDesc = null;
        target.speedValue = null;
        target.speedRlyt = null;
        target.humidityDesc = null;
        target.humidityValue = null;
        target.humidityRylt = null;
        target.uviDesc = null;
        target.uviValue = null;
        target.uviRlyt = null;
        target.weatherRlyt = null;
        target.rainfallRlyt = null;
        target.operateLlyt = null;
        target.operateIv = null;
        target.operateDescTv = null;
        target.dayLlyt = null;
        target.todayCommView = null;
        target.tomoCommView = null;
        target.clickNextRlyt = null;
        target.tvHomeRainHint = null;
        target.ivHomeRainEnter = null;
        target.minWaterLayout = null;
        target.llHomeRainHintLayout = null;
        target.firstWweatherRightOperatellyt = null;
        target.ivFirstWeatherRightOperate = null;
        target.ivFirstWeatherRightAdClose = null;
        target.ivFirstWeatherAdClose = null;
        target.ivFirstWeatherRightBottomOperate = null;
        target.ivSmallRedOriginalPoint = null;
        target.adRlyt = null;
        target.rainfallGuide = null;
        target.commdayGuide = null;
    }
}
