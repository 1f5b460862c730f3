/*
 * Wires the air-quality activity's view fields to views found by id in a source view, and attaches
 * a debounced click listener to each of the six item frames, all forwarding to the activity's
 * onClick. Binding happens entirely in the constructor; unbind later reverses it by nulling every
 * bound field on the activity and removing the six click listeners. The instance keeps the target
 * and the six clicked views so that unbind can succeed only once.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.chart.DashAirScrollView;
import com.pelvivel.jk.weather.modules.widget.chart.DetailCircleScaleProgressView;
import com.qiushui.blurredview.BlurredView;

public class AirQutalityActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its being null is how a second unbind call is
   * detected.
   */
  private AirQutalityActivity target;

  /**
   * The six clicked views are kept here as well as in the activity's fields, so that unbind can
   * still remove their listeners after it has nulled those fields.
   */
  private View flAir1ClickView;

  private View flAir2ClickView;

  private View flAir3ClickView;

  private View flAir4ClickView;

  private View flAir5ClickView;

  private View flAir6ClickView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the required lookups fail.
   */
  @UiThread
  public AirQutalityActivity_ViewBinding(AirQutalityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the target's fields in a fixed sequence; any failed lookup throws part way through,
   * leaving earlier fields already assigned and later ones untouched.
   */
  @UiThread
  public AirQutalityActivity_ViewBinding(final AirQutalityActivity target, View source) {
    this.target = target;

    // Reused for each of the six item frames, which need the raw view both for the cast field and
    // for the listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException quoting the description string when
    // the id is absent from source or the found view has a different type.
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", BlurredView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.cpdtailview = Utils.findRequiredViewAsType(source, R.id.cpdtailview, "field 'cpdtailview'", DetailCircleScaleProgressView.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    // Bound as a plain View with no cast, so any widget type carrying this id is accepted.
    target.ivValue0 = Utils.findRequiredView(source, R.id.iv_value0, "field 'ivValue0'");
    target.tvEname0 = Utils.findRequiredViewAsType(source, R.id.tv_ename0, "field 'tvEname0'", TextView.class);
    target.tvName0 = Utils.findRequiredViewAsType(source, R.id.tv_name0, "field 'tvName0'", TextView.class);
    target.tvValue0 = Utils.findRequiredViewAsType(source, R.id.tv_value0, "field 'tvValue0'", TextView.class);
    // The description names the onClick method as well, so a missing frame id is reported against
    // both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.fl_air1, "field 'flAir1' and method 'onClick'");
    target.flAir1 = Utils.castView(view, R.id.fl_air1, "field 'flAir1'", FrameLayout.class);
    flAir1ClickView = view;
    // Each frame gets its own listener instance, but all six call the same activity onClick with
    // the clicked view, so any per-item handling has to branch on that view.
    view.setOnClickListener(new AirItem1ClickListener(this, target));
    target.ivValue1 = Utils.findRequiredView(source, R.id.iv_value1, "field 'ivValue1'");
    target.tvEname1 = Utils.findRequiredViewAsType(source, R.id.tv_ename1, "field 'tvEname1'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_air2, "field 'flAir2' and method 'onClick'");
    target.flAir2 = Utils.castView(view, R.id.fl_air2, "field 'flAir2'", FrameLayout.class);
    flAir2ClickView = view;
    view.setOnClickListener(new AirItem2ClickListener(this, target));
    target.ivValue2 = Utils.findRequiredView(source, R.id.iv_value2, "field 'ivValue2'");
    target.tvEname2 = Utils.findRequiredViewAsType(source, R.id.tv_ename2, "field 'tvEname2'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_air3, "field 'flAir3' and method 'onClick'");
    target.flAir3 = Utils.castView(view, R.id.fl_air3, "field 'flAir3'", FrameLayout.class);
    flAir3ClickView = view;
    view.setOnClickListener(new AirItem3ClickListener(this, target));
    target.ivValue3 = Utils.findRequiredView(source, R.id.iv_value3, "field 'ivValue3'");
    target.tvEname3 = Utils.findRequiredViewAsType(source, R.id.tv_ename3, "field 'tvEname3'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'tvValue3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_air4, "field 'flAir4' and method 'onClick'");
    target.flAir4 = Utils.castView(view, R.id.fl_air4, "field 'flAir4'", FrameLayout.class);
    flAir4ClickView = view;
    view.setOnClickListener(new AirItem4ClickListener(this, target));
    target.ivValue4 = Utils.findRequiredView(source, R.id.iv_value4, "field 'ivValue4'");
    target.tvEname4 = Utils.findRequiredViewAsType(source, R.id.tv_ename4, "field 'tvEname4'", TextView.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    target.tvValue4 = Utils.findRequiredViewAsType(source, R.id.tv_value4, "field 'tvValue4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_air5, "field 'flAir5' and method 'onClick'");
    target.flAir5 = Utils.castView(view, R.id.fl_air5, "field 'flAir5'", FrameLayout.class);
    flAir5ClickView = view;
    view.setOnClickListener(new AirItem5ClickListener(this, target));
    target.ivValue5 = Utils.findRequiredView(source, R.id.iv_value5, "field 'ivValue5'");
    target.tvEname5 = Utils.findRequiredViewAsType(source, R.id.tv_ename5, "field 'tvEname5'", TextView.class);
    target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tvName5'", TextView.class);
    target.tvValue5 = Utils.findRequiredViewAsType(source, R.id.tv_value5, "field 'tvValue5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_air6, "field 'flAir6' and method 'onClick'");
    target.flAir6 = Utils.castView(view, R.id.fl_air6, "field 'flAir6'", FrameLayout.class);
    flAir6ClickView = view;
    view.setOnClickListener(new AirItem6ClickListener(this, target));
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    target.llAreaTop = Utils.findRequiredViewAsType(source, R.id.ll_area_top, "field 'llAreaTop'", LinearLayout.class);
    target.llAreaBottom = Utils.findRequiredViewAsType(source, R.id.ll_area_bottom, "field 'llAreaBottom'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.air_quality_rootview, "field 'rootView'", FrameLayout.class);
    target.dashairscrollview = Utils.findRequiredViewAsType(source, R.id.area_quality_scroll_view, "field 'dashairscrollview'", DashAirScrollView.class);
  }

  /**
   * Must run at most once; subclasses overriding it must call this implementation so the fields
   * and listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    AirQutalityActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, the binding already counts
    // as released.
    this.target = null;

    // Dropping these references stops the activity from holding onto its views once unbound; code
    // that reads these fields afterwards sees null.
    target.ivBlur = null;
    target.tvTitle = null;
    target.toolBar = null;
    target.cpdtailview = null;
    target.tvPos = null;
    target.ivValue0 = null;
    target.tvEname0 = null;
    target.tvName0 = null;
    target.tvValue0 = null;
    target.flAir1 = null;
    target.ivValue1 = null;
    target.tvEname1 = null;
    target.tvName1 = null;
    target.tvValue1 = null;
    target.flAir2 = null;
    target.ivValue2 = null;
    target.tvEname2 = null;
    target.tvName2 = null;
    target.tvValue2 = null;
    target.flAir3 = null;
    target.ivValue3 = null;
    target.tvEname3 = null;
    target.tvName3 = null;
    target.tvValue3 = null;
    target.flAir4 = null;
    target.ivValue4 = null;
    target.tvEname4 = null;
    target.tvName4 = null;
    target.tvValue4 = null;
    target.flAir5 = null;
    target.ivValue5 = null;
    target.tvEname5 = null;
    target.tvName5 = null;
    target.tvValue5 = null;
    target.flAir6 = null;
    target.llOut = null;
    target.llAreaTop = null;
    target.llAreaBottom = null;
    target.rootView = null;
    target.dashairscrollview = null;

    // Each listener holds the activity, so removing them breaks the link from the views back to
    // the activity, and a click after unbinding no longer reaches onClick.
    flAir1ClickView.setOnClickListener(null);
    flAir1ClickView = null;
    flAir2ClickView.setOnClickListener(null);
    flAir2ClickView = null;
    flAir3ClickView.setOnClickListener(null);
    flAir3ClickView = null;
    flAir4ClickView.setOnClickListener(null);
    flAir4ClickView = null;
    flAir5ClickView.setOnClickListener(null);
    flAir5ClickView = null;
    flAir6ClickView.setOnClickListener(null);
    flAir6ClickView = null;
  }
}
