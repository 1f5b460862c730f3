/*
 * Finds PreviewImageActivity's views by id under a root view, stores them in the activity's
 * fields, and sets click listeners on the back and choose views. unbind undoes all of it.
 * ButterKnife.bind in the activity's onCreate creates this binding and returns it as the Unbinder
 * that onDestroy calls, so the layout must already be inflated.
 */
package com.pelvivel.jk.weather.modules.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

/**
 * Wires PreviewImageActivity's views and its two click handlers, and clears them again in unbind.
 */
public class PreviewImageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected and rejected.
   */
  private PreviewImageActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's own field has been cleared.
   */
  private View backView;

  private View chooseView;

  @UiThread
  public PreviewImageActivity_ViewBinding(PreviewImageActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewImageActivity_ViewBinding(final PreviewImageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description when the id is
    // missing or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_preview_image, "field 'viewPager'", ViewPager.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_preview_image_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_preview_image_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_preview_image_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new PreviewImageBackClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_preview_image_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preview_image_choose, "field 'tvChoose' and method 'onClick'");
    target.tvChoose = Utils.castView(view, R.id.tv_preview_image_choose, "field 'tvChoose'", TextView.class);
    chooseView = view;
    view.setOnClickListener(new PreviewImageChooseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.viewPager = null;
    target.rlTop = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvChoose = null;

    backView.setOnClickListener(null);
    backView = null;
    chooseView.setOnClickListener(null);
    chooseView = null;
  }
}
