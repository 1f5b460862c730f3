/*
 * Binds the seven view fields of AdsBigPicHolder from an item view, and clears them again on
 * unbind.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class AdsBigPicHolder_ViewBinding implements Unbinder {
  private AdsBigPicHolder target;

  @UiThread
  public AdsBigPicHolder_ViewBinding(AdsBigPicHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given type. A missing view or a
    // wrong type throws, and the error names the field using the quoted description.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.ivBigImg = Utils.findRequiredViewAsType(source, R.id.iv_big_img, "field 'ivBigImg'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
    target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    target.flVideoLayout = Utils.findRequiredViewAsType(source, R.id.fl_video_layout, "field 'flVideoLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsBigPicHolder target = this.target;
    // The target is cleared before its fields are, so a second unbind call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view, so the holder no longer keeps references to the item's views.
    target.tvTitle = null;
    target.tvSource = null;
    target.ivBigImg = null;
    target.llItem = null;
    target.rlCreativeLayout = null;
    target.tvCreativeContent = null;
    target.flVideoLayout = null;
  }
}
