/*
 * Connects WeatherShareActivity to its layout. The constructors find each required view by id,
 * assign it to an activity field and attach to the four clickable views listeners that forward to
 * the activity's click method. Those views are kept so that unbind can detach their listeners and
 * clear every field. The one-argument constructor searches the window's decor view, so the layout
 * must already be set.
 */
package com.pelvivel.jk.weather.modules.share.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class WeatherShareActivity_ViewBinding implements Unbinder {
  private WeatherShareActivity target;

  private View pyyView;
  private View wxView;
  private View qqView;
  private View checkBoxView;

  @UiThread
  public WeatherShareActivity_ViewBinding(WeatherShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherShareActivity_ViewBinding(final WeatherShareActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'qq' and method 'click'");
    target.qq = Utils.castView(view, R.id.iv_qq, "field 'qq'", ImageView.class);
    qqView = view;
    view.setOnClickListener(new QqClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_wei_xin, "field 'wx' and method 'click'");
    target.wx = Utils.castView(view, R.id.iv_wei_xin, "field 'wx'", ImageView.class);
    wxView = view;
    view.setOnClickListener(new WxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_pyy, "field 'pyy' and method 'click'");
    target.pyy = Utils.castView(view, R.id.iv_pyy, "field 'pyy'", ImageView.class);
    pyyView = view;
    view.setOnClickListener(new PyyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_checkbox, "field 'llCheckBox' and method 'click'");
    target.llCheckBox = Utils.castView(view, R.id.ll_checkbox, "field 'llCheckBox'", LinearLayout.class);
    checkBoxView = view;
    view.setOnClickListener(new CheckBoxClickListener(this, target));
    target.today = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'today'", TextView.class);
    target.tomorrow = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow, "field 'tomorrow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherShareActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.qq = null;
    target.wx = null;
    target.pyy = null;
    target.llCheckBox = null;
    target.today = null;
    target.tomorrow = null;

    // Removing the listeners from the kept views stops them from reaching the activity after
    // unbinding.
    pyyView.setOnClickListener(null);
    pyyView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
  }
}
