/*
 * Connects ShareFragment's eight annotated view fields to the views with matching ids under the
 * inflated layout, and clears them on unbind. Each lookup also checks the view's type, so a
 * missing id or a wrong type fails at bind time with the quoted field name in the error.
 */
package com.pelvivel.jk.weather.modules.share.fragment.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  @UiThread
  public ShareFragment_ViewBinding(ShareFragment target, View source) {
    this.target = target;

    target.air = Utils.findRequiredViewAsType(source, R.id.iv_air, "field 'air'", ImageView.class);
    target.airText = Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'airText'", TextView.class);
    target.local = Utils.findRequiredViewAsType(source, R.id.iv_local, "field 'local'", ImageView.class);
    target.weatherDetail = Utils.findRequiredViewAsType(source, R.id.tv_weather_detail, "field 'weatherDetail'", TextView.class);
    target.temp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'temp'", TextView.class);
    target.ideaLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_idea, "field 'ideaLinearLayout'", LinearLayout.class);
    target.ideaText = Utils.findRequiredViewAsType(source, R.id.tv_idea_text, "field 'ideaText'", TextView.class);
    target.weatherBg = Utils.findRequiredViewAsType(source, R.id.iv_weather_bg, "field 'weatherBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFragment target = this.target;
    // A second unbind throws because target was cleared by the first, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment no longer holds these views, and any later use of these fields
    // finds null.
    target.air = null;
    target.airText = null;
    target.local = null;
    target.weatherDetail = null;
    target.temp = null;
    target.ideaLinearLayout = null;
    target.ideaText = null;
    target.weatherBg = null;
  }
}
