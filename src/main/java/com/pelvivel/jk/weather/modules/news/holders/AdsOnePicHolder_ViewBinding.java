/*
 * Copies six views found by id in the item layout into an AdsOnePicHolder's fields, and clears
 * them again. The constructor looks up each required view and casts it to the field's type. unbind
 * nulls every field and drops the holder reference, so it may run only once per binding.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class AdsOnePicHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private AdsOnePicHolder target;

  @UiThread
  public AdsOnePicHolder_ViewBinding(AdsOnePicHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an exception if source lacks the id or holds a view of
    // another type, so the layout must contain all six views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
    target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsOnePicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSource = null;
    target.imgOne = null;
    target.llItem = null;
    target.rlCreativeLayout = null;
    target.tvCreativeContent = null;
  }
}
