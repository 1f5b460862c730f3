/*
 * Binds the media view and pause button on top of the shared fields that the parent binder fills
 * first; unbind clears these two, then delegates, and throws if called twice.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.MediaView;

public class YouVideoAdsHolder_ViewBinding extends CommonYouAdsHolder_ViewBinding {
  private YouVideoAdsHolder target;

  @UiThread
  public YouVideoAdsHolder_ViewBinding(YouVideoAdsHolder target, View source) {
    super(target, source);

    this.target = target;

    // Both ids are required, so the layout must contain a MediaView and a Button under them.
    target.gdtMediaView = Utils.findRequiredViewAsType(source, R.id.gdt_media_view, "field 'gdtMediaView'", MediaView.class);
    target.btnPauseResume = Utils.findRequiredViewAsType(source, R.id.btn_pauseResume, "field 'btnPauseResume'", Button.class);
  }

  @Override
  public void unbind() {
    YouVideoAdsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gdtMediaView = null;
    target.btnPauseResume = null;

    super.unbind();
  }
}
