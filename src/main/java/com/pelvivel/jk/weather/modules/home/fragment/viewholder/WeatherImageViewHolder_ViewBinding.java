/*
 * Binds WeatherImageViewHolder's single ImageView by id and nulls it on unbind, allowing one
 * unbind per binding.
 */
package com.pelvivel.jk.weather.modules.home.fragment.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class WeatherImageViewHolder_ViewBinding implements Unbinder {
  private WeatherImageViewHolder target;

  @UiThread
  public WeatherImageViewHolder_ViewBinding(WeatherImageViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if iv_weather is absent under source or is not an ImageView.
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherImageViewHolder target = this.target;
    // A repeated unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeather = null;
  }
}
