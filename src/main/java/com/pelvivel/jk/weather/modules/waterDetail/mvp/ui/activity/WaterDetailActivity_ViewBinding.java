/*
 * ButterKnife view binding for the water detail activity. The constructor looks up each required
 * view by id in the source view, stores it in the activity's fields, and wires the back and seek
 * bar status icons to debounced listeners that call onViewClicked. unbind reverses this by nulling
 * those fields and detaching both listeners. It can run only once, because a second call finds no
 * target and throws. A lookup throws if a required id is missing or has the wrong type.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.MinWaterLayout;

public class WaterDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private WaterDetailActivity target;

  /**
   * Kept so that unbind can remove the back icon's click listener.
   */
  private View backView;

  /**
   * Kept so that unbind can remove the status icon's click listener.
   */
  private View seekbarStatusView;

  @UiThread
  public WaterDetailActivity_ViewBinding(WaterDetailActivity target) {
    // The one-argument form searches the window's decor view, so the ids are looked up across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterDetailActivity_ViewBinding(final WaterDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field, so a failed lookup reports which binding broke.
    target.layout = Utils.findRequiredViewAsType(source, R.id.mwl_view, "field 'layout'", MinWaterLayout.class);
    target.tvAirText = Utils.findRequiredViewAsType(source, R.id.tv_air_text, "field 'tvAirText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'update'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'location'", ImageView.class);
    // Views that take a click handler are fetched untyped first, so the same view can be kept for
    // unbinding, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_alert_warn_detail_back, "field 'ivAlertWarnDetailBack' and method 'onViewClicked'");
    target.ivAlertWarnDetailBack = Utils.castView(view, R.id.iv_alert_warn_detail_back, "field 'ivAlertWarnDetailBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_seekbar_status, "field 'ivSeekbarStatus' and method 'onViewClicked'");
    target.ivSeekbarStatus = Utils.castView(view, R.id.iv_seekbar_status, "field 'ivSeekbarStatus'", ImageView.class);
    seekbarStatusView = view;
    view.setOnClickListener(new SeekbarStatusClickListener(this, target));
    target.tvData1 = Utils.findRequiredViewAsType(source, R.id.tv_data_1, "field 'tvData1'", TextView.class);
    target.tvData2 = Utils.findRequiredViewAsType(source, R.id.tv_data_2, "field 'tvData2'", TextView.class);
    target.tvData3 = Utils.findRequiredViewAsType(source, R.id.tv_data_3, "field 'tvData3'", TextView.class);
    target.tvData4 = Utils.findRequiredViewAsType(source, R.id.tv_data_4, "field 'tvData4'", TextView.class);
    target.tvData5 = Utils.findRequiredViewAsType(source, R.id.tv_data_5, "field 'tvData5'", TextView.class);
    target.rlPlay = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the views can still be
    // released through it.
    WaterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.tvAirText = null;
    target.tvTitle = null;
    target.mapView = null;
    target.update = null;
    target.location = null;
    target.ivAlertWarnDetailBack = null;
    target.seekBar = null;
    target.ivSeekbarStatus = null;
    target.tvData1 = null;
    target.tvData2 = null;
    target.tvData3 = null;
    target.tvData4 = null;
    target.tvData5 = null;
    target.rlPlay = null;

    // The listeners are detached before the references are dropped, so these views stop calling
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    seekbarStatusView.setOnClickListener(null);
    seekbarStatusView = null;
  }
}
