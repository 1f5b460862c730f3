/*
 * Looks up each view by id under the source view, casts it to the field's type and stores it in
 * the activity. The two clickable views are kept so that their listeners can be removed later.
 * unbind may run only once; a second call throws.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

/**
 * Wires SettingsActivity's views and its two click handlers, and clears them again in unbind.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View backView;

  private View checkUpdateView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Binding from an activity searches its whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so a
    // layout missing any of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_settings_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_settings_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new SettingsBackClickListener(this, target));
    target.switchNotification = Utils.findRequiredViewAsType(source, R.id.sw_settings_notification, "field 'switchNotification'", SwitchCompat.class);
    target.switchRainRemind = Utils.findRequiredViewAsType(source, R.id.sw_settings_rain_remind, "field 'switchRainRemind'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.rl_settings_check_update, "field 'rlCheckUpdate' and method 'onViewClicked'");
    target.rlCheckUpdate = Utils.castView(view, R.id.rl_settings_check_update, "field 'rlCheckUpdate'", RelativeLayout.class);
    checkUpdateView = view;
    view.setOnClickListener(new CheckUpdateClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // target is set to null first, so any later unbind hits this check instead of touching fields
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.switchNotification = null;
    target.switchRainRemind = null;
    target.rlCheckUpdate = null;

    // Removing the listeners stops the views from holding on to the binding and the activity
    // through those listeners.
    backView.setOnClickListener(null);
    backView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
  }
}
