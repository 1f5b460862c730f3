/*
 * ButterKnife binding for the adapter's item holder. The constructor finds the icon, title, item
 * container and the right and bottom edge views in the item view and stores them in the holder.
 * unbind nulls those fields and throws if it is called a second time.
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

public class CesuanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CesuanAdapter.ViewHolder target;

  @UiThread
  public CesuanAdapter$ViewHolder_ViewBinding(CesuanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the item layout or its view has the wrong type.
    target.ivItem1 = Utils.findRequiredViewAsType(source, R.id.iv_item1, "field 'ivItem1'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    // These two are fetched as plain View because the adapter only toggles their visibility.
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CesuanAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call fails rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem1 = null;
    target.tvTitle1 = null;
    target.llItem1 = null;
    target.viewRight = null;
    target.viewBottom = null;
  }
}
