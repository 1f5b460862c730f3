/*
 * Binds the activity's six view fields by id. The constructor looks each view up under a root view
 * and casts it to the field's type, and unbind sets the fields back to null. The one-argument
 * constructor uses the window's decor view as that root.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.libary.smarttablayout.SmartTabLayout;
import com.pelvivel.jk.weather.R;

public class WeatherDetailActivity_ViewBinding implements Unbinder {
  private WeatherDetailActivity target;

  @UiThread
  public WeatherDetailActivity_ViewBinding(WeatherDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherDetailActivity_ViewBinding(WeatherDetailActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when a required view is absent or
    // of the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.weather_detail_viewpager, "field 'viewPager'", ViewPager.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.weather_detail_rootview, "field 'rootView'", LinearLayout.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.weather_detail_smarttablayout, "field 'smartTabLayout'", SmartTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherDetailActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer refers to the activity.
    this.target = null;

    target.tvTitle = null;
    target.toolBar = null;
    target.viewPager = null;
    target.llOut = null;
    target.rootView = null;
    target.smartTabLayout = null;
  }
}
