/*
 * Looks up the six views of a LivingAdapter.ViewHolder by id in an inflated item view and stores
 * them in the holder's fields. unbind clears those fields and can run only once.
 */
package com.pelvivel.jk.weather.modules.weather.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class LivingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LivingAdapter.ViewHolder target;

  @UiThread
  public LivingAdapter$ViewHolder_ViewBinding(LivingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception when the id is missing from the item layout or the view has a
    // different type.
    target.ivItem1 = Utils.findRequiredViewAsType(source, R.id.iv_item1, "field 'ivItem1'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.ivItem1 = null;
    target.tvTitle1 = null;
    target.tvItem1 = null;
    target.llItem1 = null;
    target.viewRight = null;
    target.viewBottom = null;
  }
}
