/*
 * Connects AlertWarnDetailActivity's six view fields to the views in its layout and disconnects
 * them again. Binding looks up each id under a root view and casts it to the field's type. unbind
 * clears the same six fields and the stored target.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class AlertWarnDetailActivity_ViewBinding implements Unbinder {
  private AlertWarnDetailActivity target;
  
  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every lookup fails.
   */
  @UiThread
  public AlertWarnDetailActivity_ViewBinding(AlertWarnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public AlertWarnDetailActivity_ViewBinding(AlertWarnDetailActivity target, View source) {
    this.target = target;
    
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.ivAlertWarnDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_alert_warn_detail_back, "field 'ivAlertWarnDetailBack'", ImageView.class);
    target.ivAlertWarnDetailLocation = Utils.findRequiredViewAsType(source, R.id.iv_alert_warn_detail_location, "field 'ivAlertWarnDetailLocation'", ImageView.class);
    target.tvAlertWarnDetailCityName = Utils.findRequiredViewAsType(source, R.id.tv_alert_warn_detail_city_name, "field 'tvAlertWarnDetailCityName'", TextView.class);
    target.flAlertWarnDetailHeadLayout = Utils.findRequiredViewAsType(source, R.id.fl_alert_warn_detail_head_layout, "field 'flAlertWarnDetailHeadLayout'", FrameLayout.class);
    target.alertWarnDetailPager = Utils.findRequiredViewAsType(source, R.id.alert_warn_detail_pager, "field 'alertWarnDetailPager'", ViewPager.class);
    target.llAlertWarnDetailPoint = Utils.findRequiredViewAsType(source, R.id.ll_alert_warn_detail_point, "field 'llAlertWarnDetailPoint'", LinearLayout.class);
  }
  
  /**
   * May run only once: the stored target is cleared first, so a second call finds null and throws.
   * Nulling the fields keeps the activity from holding views of a torn-down layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    AlertWarnDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.ivAlertWarnDetailBack = null;
    target.ivAlertWarnDetailLocation = null;
    target.tvAlertWarnDetailCityName = null;
    target.flAlertWarnDetailHeadLayout = null;
    target.alertWarnDetailPager = null;
    target.llAlertWarnDetailPoint = null;
  }
}
