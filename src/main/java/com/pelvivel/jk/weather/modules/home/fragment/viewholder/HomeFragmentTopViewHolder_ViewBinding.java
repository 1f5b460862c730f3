/*
 * Does by hand what ButterKnife's @BindView annotations ask for: looks up each view by id under a
 * root view, checks its type and stores it in the matching HomeFragmentTopViewHolder field.
 * ButterKnife.bind creates this class from the holder's constructor, so binding happens once per
 * holder. unbind reverses the work by nulling every field and the stored target, and it may run
 * only once. The field list here must stay in step with the annotated fields in the holder, or a
 * field is left unset or never cleared.
 */
package com.pelvivel.jk.weather.modules.home.fragment.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.chart.LineChartView;

public class HomeFragmentTopViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; non-null from construction until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private HomeFragmentTopViewHolder target;

  /**
   * Each lookup throws IllegalStateException when the id is absent under source or the view has
   * another type. The first failure stops the constructor, leaving the earlier fields set and the
   * later ones untouched.
   */
  @UiThread
  public HomeFragmentTopViewHolder_ViewBinding(HomeFragmentTopViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field only inside the error message a failed lookup throws; it has
    // no effect on the lookup itself.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivWeatherCondition = Utils.findRequiredViewAsType(source, R.id.iv_weather_condition, "field 'ivWeatherCondition'", LottieAnimationView.class);
    target.tvTempRange = Utils.findRequiredViewAsType(source, R.id.tv_temp_range, "field 'tvTempRange'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvWeatherStatus = Utils.findRequiredViewAsType(source, R.id.tv_weather_status, "field 'tvWeatherStatus'", TextView.class);
    target.tvS1 = Utils.findRequiredViewAsType(source, R.id.tv_s1, "field 'tvS1'", TextView.class);
    target.tvQ1 = Utils.findRequiredViewAsType(source, R.id.tv_q1, "field 'tvQ1'", TextView.class);
    target.tvS2 = Utils.findRequiredViewAsType(source, R.id.tv_s2, "field 'tvS2'", TextView.class);
    target.tvQ2 = Utils.findRequiredViewAsType(source, R.id.tv_q2, "field 'tvQ2'", TextView.class);
    target.tvS3 = Utils.findRequiredViewAsType(source, R.id.tv_s3, "field 'tvS3'", TextView.class);
    target.tvQ3 = Utils.findRequiredViewAsType(source, R.id.tv_q3, "field 'tvQ3'", TextView.class);
    target.tvS4 = Utils.findRequiredViewAsType(source, R.id.tv_s4, "field 'tvS4'", TextView.class);
    target.tvQ4 = Utils.findRequiredViewAsType(source, R.id.tv_q4, "field 'tvQ4'", TextView.class);
    target.llWeatherbg = Utils.findRequiredViewAsType(source, R.id.ll_weatherbg, "field 'llWeatherbg'", LinearLayout.class);
    // The cast checks the real view type, so a plain View or other chart class at hour_24_tempture
    // fails here rather than later.
    target.hour24Tempture = Utils.findRequiredViewAsType(source, R.id.hour_24_tempture, "field 'hour24Tempture'", LineChartView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.horSc = Utils.findRequiredViewAsType(source, R.id.hor_sc, "field 'horSc'", HorizontalScrollView.class);
    target.fl_hour24 = Utils.findRequiredViewAsType(source, R.id.fl_hour24, "field 'fl_hour24'", FrameLayout.class);
    target.llHour = Utils.findRequiredViewAsType(source, R.id.ll_hour, "field 'llHour'", LinearLayout.class);
    target.sunRise = Utils.findRequiredViewAsType(source, R.id.tv_sunrise, "field 'sunRise'", TextView.class);
    target.sunSet = Utils.findRequiredViewAsType(source, R.id.tv_sunset, "field 'sunSet'", TextView.class);
    // laba is bound out of declaration order; every lookup is independent, so the order does not
    // change the result.
    target.laba = Utils.findRequiredViewAsType(source, R.id.iv_laba, "field 'laba'", ImageView.class);
    // The id carries an fl prefix but the field is cast to LinearLayout, so the view at this id
    // must be a LinearLayout or a subclass of it.
    target.llHomeTopWarnContainer = Utils.findRequiredViewAsType(source, R.id.fl_home_top_warn_container, "field 'llHomeTopWarnContainer'", LinearLayout.class);
    target.airQualityLayout = Utils.findRequiredViewAsType(source, R.id.ll_air_quality_layout, "field 'airQualityLayout'", LinearLayout.class);
    target.humidityLayout = Utils.findRequiredViewAsType(source, R.id.ll_humidity_layout, "field 'humidityLayout'", LinearLayout.class);
    target.windLevelLayout = Utils.findRequiredViewAsType(source, R.id.ll_wind_level_layout, "field 'windLevelLayout'", LinearLayout.class);
    target.ultravioletLightLayout = Utils.findRequiredViewAsType(source, R.id.ll_ultraviolet_light_layout, "field 'ultravioletLightLayout'", LinearLayout.class);
    target.rlHomeOperateContainer = Utils.findRequiredViewAsType(source, R.id.rl_home_operate_container, "field 'rlHomeOperateContainer'", RelativeLayout.class);
    target.ivHomeOperate = Utils.findRequiredViewAsType(source, R.id.iv_home_operate, "field 'ivHomeOperate'", ImageView.class);
    target.rlHomeTyphoonContainer = Utils.findRequiredViewAsType(source, R.id.rl_home_typhoon_container, "field 'rlHomeTyphoonContainer'", RelativeLayout.class);
    target.ivHomeTyphoon = Utils.findRequiredViewAsType(source, R.id.iv_home_typhoon, "field 'ivHomeTyphoon'", ImageView.class);
    target.llHomeTopRainHintLayout = Utils.findRequiredViewAsType(source, R.id.ll_home_top_rain_hint_layout, "field 'llHomeTopRainHintLayout'", LinearLayout.class);
    target.tvHomeTopRainHint = Utils.findRequiredViewAsType(source, R.id.tv_home_top_rain_hint, "field 'tvHomeTopRainHint'", TextView.class);
    // This is the last view looked up; if the constructor returns, every field listed above is
    // non-null.
    target.rlWeatherCondition = Utils.findRequiredViewAsType(source, R.id.rl_weather_condition, "field 'rlWeatherCondition'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentTopViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call fails at once even if the field
    // nulling below were to throw.
    this.target = null;

    // From here on each holder field reads as null, so no code may touch these views through the
    // holder after unbind; the holder no longer keeps the view tree reachable.
    target.tvArea = null;
    target.llPoint = null;
    target.tvDate = null;
    target.ivWeatherCondition = null;
    target.tvTempRange = null;
    target.tvTemp = null;
    target.tvWeatherStatus = null;
    target.tvS1 = null;
    target.tvQ1 = null;
    target.tvS2 = null;
    target.tvQ2 = null;
    target.tvS3 = null;
    target.tvQ3 = null;
    target.tvS4 = null;
    target.tvQ4 = null;
    target.llWeatherbg = null;
    target.hour24Tempture = null;
    target.llPic = null;
    target.horSc = null;
    target.fl_hour24 = null;
    target.llHour = null;
    target.sunRise = null;
    target.sunSet = null;
    target.laba = null;
    target.llHomeTopWarnContainer = null;
    target.airQualityLayout = null;
    target.humidityLayout = null;
    target.windLevelLayout = null;
    target.ultravioletLightLayout = null;
    target.rlHomeOperateContainer = null;
    target.ivHomeOperate = null;
    target.rlHomeTyphoonContainer = null;
    target.ivHomeTyphoon = null;
    target.llHomeTopRainHintLayout = null;
    target.tvHomeTopRainHint = null;
    target.rlWeatherCondition = null;
  }
}
