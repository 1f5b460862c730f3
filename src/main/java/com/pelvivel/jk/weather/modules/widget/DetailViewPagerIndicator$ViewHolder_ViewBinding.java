/*
 * Wires the five view fields of DetailViewPagerIndicator.ViewHolder to views found by id in an
 * inflated tab, and clears them again on unbind. The constructor must run before the holder's
 * fields are read, and unbind may run only once per binding.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class DetailViewPagerIndicator$ViewHolder_ViewBinding implements Unbinder {
  private DetailViewPagerIndicator.ViewHolder target;

  @UiThread
  public DetailViewPagerIndicator$ViewHolder_ViewBinding(DetailViewPagerIndicator.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given type; the quoted field name
    // labels the error raised otherwise.
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvStastus = Utils.findRequiredViewAsType(source, R.id.tv_stastus, "field 'tvStastus'", TextView.class);
    target.tvWendu = Utils.findRequiredViewAsType(source, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
    target.tvYouliang = Utils.findRequiredViewAsType(source, R.id.tv_youliang, "field 'tvYouliang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailViewPagerIndicator.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the check above and throw.
    this.target = null;

    target.tvHour = null;
    target.ivWeather = null;
    target.tvStastus = null;
    target.tvWendu = null;
    target.tvYouliang = null;
  }
}
