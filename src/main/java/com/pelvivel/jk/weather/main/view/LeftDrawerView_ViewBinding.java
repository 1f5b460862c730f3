/*
 * Connects a LeftDrawerView to its layout: the constructor looks up each view by id in source,
 * assigns the matching fields and puts a debouncing click listener on the seven views that
 * LeftDrawerView.onViewClicked handles. Each clicked view is kept in a field of its own so that
 * unbind can detach its listener later. unbind clears every field on the target and every
 * listener, and may be called only once.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class LeftDrawerView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private LeftDrawerView target;

  /**
   * One reference per view that got a click listener, kept only so unbind can remove it.
   */
  private View titleClickView;
  private View editClickView;
  private View debugClickView;
  private View addCityClickView;
  private View feedbackClickView;
  private View settingClickView;
  private View addCityLayoutClickView;

  @UiThread
  public LeftDrawerView_ViewBinding(final LeftDrawerView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from source, and castView fails if the view is
    // not a TextView, so the layout must provide both.
    view = Utils.findRequiredView(source, R.id.left_drawer_title, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.left_drawer_title, "field 'titleTv'", TextView.class);
    titleClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread
    // has run its re-enable post; the flag is shared by all such listeners, so one tap briefly
    // blocks taps on the other views too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_drawer_edit, "field 'editTv' and method 'onViewClicked'");
    target.editTv = Utils.castView(view, R.id.left_drawer_edit, "field 'editTv'", TextView.class);
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the feedback and setting icons and texts get fields but no listeners, so
    // findRequiredViewAsType does the lookup and type check in one step.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.left_drawer_recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_drawer_debug, "field 'debugTv' and method 'onViewClicked'");
    target.debugTv = Utils.castView(view, R.id.left_drawer_debug, "field 'debugTv'", TextView.class);
    debugClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_drawer_addcity, "field 'addCityTv' and method 'onViewClicked'");
    target.addCityTv = Utils.castView(view, R.id.left_drawer_addcity, "field 'addCityTv'", TextView.class);
    addCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFeedbackIcon = Utils.findRequiredViewAsType(source, R.id.iv_feedback_icon, "field 'ivFeedbackIcon'", ImageView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.ivFeedbackRight = Utils.findRequiredViewAsType(source, R.id.iv_feedback_right, "field 'ivFeedbackRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    feedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSettingIcon = Utils.findRequiredViewAsType(source, R.id.iv_setting_icon, "field 'ivSettingIcon'", ImageView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.ivSettingRight = Utils.findRequiredViewAsType(source, R.id.iv_setting_right, "field 'ivSettingRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.setting_layout, "field 'settingLayout' and method 'onViewClicked'");
    target.settingLayout = Utils.castView(view, R.id.setting_layout, "field 'settingLayout'", RelativeLayout.class);
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row has a click handler but no field in LeftDrawerView, so only the listener and the
    // reference kept for unbind are set.
    view = Utils.findRequiredView(source, R.id.rl_left_drawer_add_city, "method 'onViewClicked'");
    addCityLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and nulls the field first, so a second call hits the
    // IllegalStateException rather than clearing twice.
    LeftDrawerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.editTv = null;
    target.recyclerview = null;
    target.debugTv = null;
    target.addCityTv = null;
    target.ivFeedbackIcon = null;
    target.tvFeedback = null;
    target.ivFeedbackRight = null;
    target.rlFeedback = null;
    target.ivSettingIcon = null;
    target.tvSetting = null;
    target.ivSettingRight = null;
    target.settingLayout = null;

    // Removing the listeners drops their references to the target, whose fields were nulled above.
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    editClickView.setOnClickListener(null);
    editClickView = null;
    debugClickView.setOnClickListener(null);
    debugClickView = null;
    addCityClickView.setOnClickListener(null);
    addCityClickView = null;
    feedbackClickView.setOnClickListener(null);
    feedbackClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    addCityLayoutClickView.setOnClickListener(null);
    addCityLayoutClickView = null;
  }
}
