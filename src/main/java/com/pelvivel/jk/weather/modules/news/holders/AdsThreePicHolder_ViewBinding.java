/*
 * Copies eight views found by id in the item layout into an AdsThreePicHolder's fields, and nulls
 * them again on unbind. The constructor is marked for the UI thread. unbind may run once, since it
 * clears the stored holder and a second call finds null and throws.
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

public class AdsThreePicHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks a binding already cleared.
   */
  private AdsThreePicHolder target;

  @UiThread
  public AdsThreePicHolder_ViewBinding(AdsThreePicHolder target, View source) {
    this.target = target;

    // Each required lookup throws if source lacks the id or holds a view of another type. The
    // three-image layout therefore needs all eight ids, including both extra image slots.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsThreePicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvSource = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.rlCreativeLayout = null;
    target.tvCreativeContent = null;
    target.llItem = null;
  }
}
