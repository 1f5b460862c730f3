/*
 * Connects a WeatherForecastItemView's publisher text, thumbnail image and thumbnail container to
 * views by id, and clears them on unbind. Lookups throw when an id is missing or the type differs,
 * and unbinding twice throws.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class WeatherForecastItemView_ViewBinding implements Unbinder {
  private WeatherForecastItemView target;

  @UiThread
  public WeatherForecastItemView_ViewBinding(WeatherForecastItemView target) {
    this(target, target);
  }

  @UiThread
  public WeatherForecastItemView_ViewBinding(WeatherForecastItemView target, View source) {
    this.target = target;

    // The one-argument constructor searches the target itself, so these ids must be in
    // weather_forecast_item_layout.
    target.tvWeatherForecastPublish = Utils.findRequiredViewAsType(source, R.id.tv_weather_forecast_publish, "field 'tvWeatherForecastPublish'", TextView.class);
    target.ivWeatherForecastThumb = Utils.findRequiredViewAsType(source, R.id.iv_weather_forecast_thumb, "field 'ivWeatherForecastThumb'", ImageView.class);
    target.rlWeatherForecastThumb = Utils.findRequiredViewAsType(source, R.id.rl_weather_forecast_thumb, "field 'rlWeatherForecastThumb'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherForecastItemView target = this.target;
    // Dropping the target first makes every later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeatherForecastPublish = null;
    target.ivWeatherForecastThumb = null;
    target.rlWeatherForecastThumb = null;
  }
}
