/*
 * Connects the seven view fields of DeployAdItemView to their layout ids and clears them again on
 * unbind. Each field is looked up once in the constructor.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class DeployAdItemView_ViewBinding implements Unbinder {
  private DeployAdItemView target;

  /**
   * The item view is its own root, so the target is also used as the view to search.
   */
  @UiThread
  public DeployAdItemView_ViewBinding(DeployAdItemView target) {
    this(target, target);
  }

  @UiThread
  public DeployAdItemView_ViewBinding(DeployAdItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the inflated layout or the view cannot be
    // cast to the given class.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    target.ivAdClose = Utils.findRequiredViewAsType(source, R.id.iv_ad_close, "field 'ivAdClose'", ImageView.class);
    target.rlAdItemRoot = Utils.findRequiredViewAsType(source, R.id.rl_ad_item_root, "field 'rlAdItemRoot'", RelativeLayout.class);
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_native_ad_container, "field 'nativeAdContainer'", NativeAdContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeployAdItemView target = this.target;
    // unbind can run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvDownload = null;
    target.ivAdClose = null;
    target.rlAdItemRoot = null;
    target.nativeAdContainer = null;
  }
}
