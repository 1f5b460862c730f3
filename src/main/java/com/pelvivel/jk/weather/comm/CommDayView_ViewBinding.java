/*
 * Binds CommDayView's five child view fields to their views by id and clears them again on unbind.
 */
package com.pelvivel.jk.weather.comm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class CommDayView_ViewBinding implements Unbinder {
  private CommDayView target;

  @UiThread
  public CommDayView_ViewBinding(CommDayView target) {
    // The view itself is used as the root in which its children are looked up.
    this(target, target);
  }

  @UiThread
  public CommDayView_ViewBinding(CommDayView target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view has a different type; the quoted
    // field name appears in that error.
    target.dayTipsTv = Utils.findRequiredViewAsType(source, R.id.weather_weather_today, "field 'dayTipsTv'", TextView.class);
    target.temperatureTv = Utils.findRequiredViewAsType(source, R.id.weather_weather_today_temperature, "field 'temperatureTv'", TextView.class);
    target.airQualityTv = Utils.findRequiredViewAsType(source, R.id.weather_weather_today_airquality, "field 'airQualityTv'", TextView.class);
    target.dayIconIV = Utils.findRequiredViewAsType(source, R.id.weather_weather_today_icon, "field 'dayIconIV'", ImageView.class);
    target.dayDescTv = Utils.findRequiredViewAsType(source, R.id.weather_weather_today_desc, "field 'dayDescTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommDayView target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the view references held by the target.
    target.dayTipsTv = null;
    target.temperatureTv = null;
    target.airQualityTv = null;
    target.dayIconIV = null;
    target.dayDescTv = null;
  }
}
