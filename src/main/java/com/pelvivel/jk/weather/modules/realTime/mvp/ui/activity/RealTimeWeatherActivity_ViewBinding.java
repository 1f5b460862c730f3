/*
 * Wires a RealTimeWeatherActivity to its layout. The constructor looks up each view by id and
 * writes it into the activity's fields. It then attaches debounced click listeners to seven
 * containers, and each of those listeners calls the activity's single onClick. This object keeps
 * its own references to those seven containers so that unbind can detach their listeners later.
 * unbind must run exactly once after binding: it clears every bound field on the activity and
 * removes the listeners, and a second call throws.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.AdItemView;
import com.pelvivel.jk.weather.modules.widget.SunRiseSetView;

public class RealTimeWeatherActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private RealTimeWeatherActivity target;

  /**
   * These container references exist only so unbind can remove the listeners set in the
   * constructor. The matching activity fields are cleared separately.
   */
  private View ultravioletLightView;

  private View airHumidityView;

  private View somatosensoryTemperatureView;

  private View visibilityView;

  private View windDirectionView;

  private View airPressureView;

  private View ssvViewLayoutView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the first required lookup below fails with an exception.
   */
  @UiThread
  public RealTimeWeatherActivity_ViewBinding(RealTimeWeatherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent under source or the found view has another
   * type, and the quoted description goes into the message. Binding therefore stops at the first
   * missing or mistyped view.
   */
  @UiThread
  public RealTimeWeatherActivity_ViewBinding(final RealTimeWeatherActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable container while it is found, cast, stored and given a
    // listener.
    View view;
    // Plain fields are looked up and cast in one call, with no listener attached.
    target.ssvView = Utils.findRequiredViewAsType(source, R.id.ssv_view, "field 'ssvView'", SunRiseSetView.class);
    target.tvUltravioletLight = Utils.findRequiredViewAsType(source, R.id.tv_ultraviolet_light, "field 'tvUltravioletLight'", TextView.class);
    target.tvUltravioletLightValue = Utils.findRequiredViewAsType(source, R.id.tv_ultraviolet_light_value, "field 'tvUltravioletLightValue'", TextView.class);
    target.tvAirHumidity = Utils.findRequiredViewAsType(source, R.id.tv_air_humidity, "field 'tvAirHumidity'", TextView.class);
    target.tvAirHumidityValue = Utils.findRequiredViewAsType(source, R.id.tv_air_humidity_value, "field 'tvAirHumidityValue'", TextView.class);
    target.tvSomatosensoryTemperature = Utils.findRequiredViewAsType(source, R.id.tv_somatosensory_temperature, "field 'tvSomatosensoryTemperature'", TextView.class);
    target.tvSomatosensoryTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tv_somatosensory_temperature_value, "field 'tvSomatosensoryTemperatureValue'", TextView.class);
    target.tvWindDirection = Utils.findRequiredViewAsType(source, R.id.tv_wind_direction, "field 'tvWindDirection'", TextView.class);
    target.tvWindDirectionValue = Utils.findRequiredViewAsType(source, R.id.tv_wind_direction_value, "field 'tvWindDirectionValue'", TextView.class);
    target.tvVisibility = Utils.findRequiredViewAsType(source, R.id.tv_visibility, "field 'tvVisibility'", TextView.class);
    target.tvVisibilityValue = Utils.findRequiredViewAsType(source, R.id.tv_visibility_value, "field 'tvVisibilityValue'", TextView.class);
    target.tvAirPressure = Utils.findRequiredViewAsType(source, R.id.tv_air_pressure, "field 'tvAirPressure'", TextView.class);
    target.tvAirPressureValue = Utils.findRequiredViewAsType(source, R.id.tv_air_pressure_value, "field 'tvAirPressureValue'", TextView.class);
    // A clickable row is fetched untyped first because it serves two roles. It is cast into the
    // activity's field and also kept in this binding so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_ultraviolet_light, "field 'rlUltravioletLight' and method 'onClick'");
    target.rlUltravioletLight = Utils.castView(view, R.id.rl_ultraviolet_light, "field 'rlUltravioletLight'", RelativeLayout.class);
    ultravioletLightView = view;
    // The listener receives both this binding and the target. All seven containers end up calling
    // the same target.onClick, each passing the clicked view as the argument.
    view.setOnClickListener(new UltravioletLightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_air_humidity, "field 'rlAirHumidity' and method 'onClick'");
    target.rlAirHumidity = Utils.castView(view, R.id.rl_air_humidity, "field 'rlAirHumidity'", RelativeLayout.class);
    airHumidityView = view;
    view.setOnClickListener(new AirHumidityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_somatosensory_temperature, "field 'rlSomatosensoryTemperature' and method 'onClick'");
    target.rlSomatosensoryTemperature = Utils.castView(view, R.id.rl_somatosensory_temperature, "field 'rlSomatosensoryTemperature'", RelativeLayout.class);
    somatosensoryTemperatureView = view;
    view.setOnClickListener(new SomatosensoryTemperatureClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_wind_direction, "field 'rlWindDirection' and method 'onClick'");
    target.rlWindDirection = Utils.castView(view, R.id.rl_wind_direction, "field 'rlWindDirection'", RelativeLayout.class);
    windDirectionView = view;
    view.setOnClickListener(new WindDirectionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_visibility, "field 'rlVisibility' and method 'onClick'");
    target.rlVisibility = Utils.castView(view, R.id.rl_visibility, "field 'rlVisibility'", RelativeLayout.class);
    visibilityView = view;
    view.setOnClickListener(new VisibilityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_air_pressure, "field 'rlAirPressure' and method 'onClick'");
    target.rlAirPressure = Utils.castView(view, R.id.rl_air_pressure, "field 'rlAirPressure'", RelativeLayout.class);
    airPressureView = view;
    view.setOnClickListener(new AirPressureClickListener(this, target));
    // The remaining plain fields, including the animation view and the ad item view, are bound the
    // same way as the text fields above. None of them gets a listener.
    target.tvTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value, "field 'tvTemperatureValue'", TextView.class);
    target.tvWeatherCondition = Utils.findRequiredViewAsType(source, R.id.tv_weather_condition, "field 'tvWeatherCondition'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvWeatherHint = Utils.findRequiredViewAsType(source, R.id.tv_weather_hint, "field 'tvWeatherHint'", TextView.class);
    target.rlRealTimeBack = Utils.findRequiredViewAsType(source, R.id.rl_real_time_back, "field 'rlRealTimeBack'", RelativeLayout.class);
    target.ivRealTimeLocation = Utils.findRequiredViewAsType(source, R.id.iv_real_time_location, "field 'ivRealTimeLocation'", ImageView.class);
    target.tvRealTimeCityName = Utils.findRequiredViewAsType(source, R.id.tv_real_time_city_name, "field 'tvRealTimeCityName'", TextView.class);
    target.flRealTimeHeadLayout = Utils.findRequiredViewAsType(source, R.id.fl_real_time_head_layout, "field 'flRealTimeHeadLayout'", FrameLayout.class);
    target.llRealTimeWeatherPlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_real_time_weather_placeholder, "field 'llRealTimeWeatherPlaceholder'", LinearLayout.class);
    target.lavTemperatureAnimationView = Utils.findRequiredViewAsType(source, R.id.lav_temperature_animation_view, "field 'lavTemperatureAnimationView'", LottieAnimationView.class);
    target.tvTemperatureValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value_unit, "field 'tvTemperatureValueUnit'", TextView.class);
    target.realTimeWeatherAdItemView = Utils.findRequiredViewAsType(source, R.id.real_time_weather_ad_item_view, "field 'realTimeWeatherAdItemView'", AdItemView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.realtime_rootview, "field 'rootView'", LinearLayout.class);
    // This container only gets a click listener; no activity field is assigned for it. unbind
    // therefore clears just the reference stored here.
    view = Utils.findRequiredView(source, R.id.rl_ssv_view_layout, "method 'onClick'");
    ssvViewLayoutView = view;
    view.setOnClickListener(new SsvViewLayoutClickListener(this, target));
  }

  /**
   * Subclasses that override unbind must call this version so the activity's fields and listeners
   * are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled first, so a second unbind hits the check and
    // throws instead of clearing the fields again.
    RealTimeWeatherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields read null rather than holding detached views. Code
    // that runs later, such as a delayed runnable, must null-check them.
    target.ssvView = null;
    target.tvUltravioletLight = null;
    target.tvUltravioletLightValue = null;
    target.tvAirHumidity = null;
    target.tvAirHumidityValue = null;
    target.tvSomatosensoryTemperature = null;
    target.tvSomatosensoryTemperatureValue = null;
    target.tvWindDirection = null;
    target.tvWindDirectionValue = null;
    target.tvVisibility = null;
    target.tvVisibilityValue = null;
    target.tvAirPressure = null;
    target.tvAirPressureValue = null;
    target.rlUltravioletLight = null;
    target.rlAirHumidity = null;
    target.rlSomatosensoryTemperature = null;
    target.rlWindDirection = null;
    target.rlVisibility = null;
    target.rlAirPressure = null;
    target.tvTemperatureValue = null;
    target.tvWeatherCondition = null;
    target.tvPublishTime = null;
    target.tvWeatherHint = null;
    target.rlRealTimeBack = null;
    target.ivRealTimeLocation = null;
    target.tvRealTimeCityName = null;
    target.flRealTimeHeadLayout = null;
    target.llRealTimeWeatherPlaceholder = null;
    target.lavTemperatureAnimationView = null;
    target.tvTemperatureValueUnit = null;
    target.realTimeWeatherAdItemView = null;
    target.rootView = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // listeners that point back at the activity.
    ultravioletLightView.setOnClickListener(null);
    ultravioletLightView = null;
    airHumidityView.setOnClickListener(null);
    airHumidityView = null;
    somatosensoryTemperatureView.setOnClickListener(null);
    somatosensoryTemperatureView = null;
    windDirectionView.setOnClickListener(null);
    windDirectionView = null;
    visibilityView.setOnClickListener(null);
    visibilityView = null;
    airPressureView.setOnClickListener(null);
    airPressureView = null;
    ssvViewLayoutView.setOnClickListener(null);
    ssvViewLayoutView = null;
  }
}
