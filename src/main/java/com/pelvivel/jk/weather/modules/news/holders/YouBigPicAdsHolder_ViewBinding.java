/*
 * Extends the shared binder: the parent binds the common fields first, then this binder adds the
 * big image view.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class YouBigPicAdsHolder_ViewBinding extends CommonYouAdsHolder_ViewBinding {
  private YouBigPicAdsHolder target;

  @UiThread
  public YouBigPicAdsHolder_ViewBinding(YouBigPicAdsHolder target, View source) {
    super(target, source);

    this.target = target;

    target.ivBigImg = Utils.findRequiredViewAsType(source, R.id.iv_big_img, "field 'ivBigImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    YouBigPicAdsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBigImg = null;

    super.unbind();
  }
}
