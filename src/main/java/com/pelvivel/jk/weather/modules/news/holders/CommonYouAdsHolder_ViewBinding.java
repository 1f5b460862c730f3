/*
 * Copies the five views used by a CommonYouAdsHolder into its fields and nulls them on unbind,
 * which may run only once.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class CommonYouAdsHolder_ViewBinding implements Unbinder {
  /**
   * Typed as the abstract holder, so an instance of any subclass can be passed in with these ids.
   */
  private CommonYouAdsHolder target;

  @UiThread
  public CommonYouAdsHolder_ViewBinding(CommonYouAdsHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    // The native ad container is required like the other four; a missing id or wrong view type
    // throws.
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_native_ad_container, "field 'nativeAdContainer'", NativeAdContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonYouAdsHolder target = this.target;
    // A cleared binding throws here rather than nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSource = null;
    target.rlCreativeLayout = null;
    target.tvCreativeContent = null;
    target.nativeAdContainer = null;
  }
}
