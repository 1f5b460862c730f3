/*
 * Binds the three views of one hourly weather cell to a ViewPagerIndicator.ViewHolder and clears
 * them again on unbind.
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

public class ViewPagerIndicator$ViewHolder_ViewBinding implements Unbinder {
  private ViewPagerIndicator.ViewHolder target;

  @UiThread
  public ViewPagerIndicator$ViewHolder_ViewBinding(ViewPagerIndicator.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or has another type, so the bound
    // layout must contain all three ids.
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvWendu = Utils.findRequiredViewAsType(source, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerIndicator.ViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHour = null;
    target.ivWeather = null;
    target.tvWendu = null;
  }
}
