/*
 * Binds and releases the seven view fields of a VideoYouAdsHolder. The constructor resolves each
 * id with findRequiredViewAsType, which throws if a view is missing or has another type; unbind
 * sets every field to null and drops the holder.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.CircleImageView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class VideoYouAdsHolder_ViewBinding implements Unbinder {
  private VideoYouAdsHolder target;

  @UiThread
  public VideoYouAdsHolder_ViewBinding(VideoYouAdsHolder target, View source) {
    this.target = target;

    target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    // Here fl_video_layout must be a NativeAdContainer, whereas VideoAdsHolder binds the same id
    // as a FrameLayout.
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_layout, "field 'nativeAdContainer'", NativeAdContainer.class);
    target.ivInfostreamVideoAds = Utils.findRequiredViewAsType(source, R.id.iv_infostream_video_ads, "field 'ivInfostreamVideoAds'", ImageView.class);
    target.ivInfostreamVideoPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_infostream_video_play_icon, "field 'ivInfostreamVideoPlayIcon'", ImageView.class);
    target.ivAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar'", CircleImageView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoYouAdsHolder target = this.target;
    // Guarding on the cleared target makes unbind a one-shot call: the holder's fields are nulled
    // only on the first call, and any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCreativeLayout = null;
    target.tvCreativeContent = null;
    target.nativeAdContainer = null;
    target.ivInfostreamVideoAds = null;
    target.ivInfostreamVideoPlayIcon = null;
    target.ivAuthorAvatar = null;
    target.tvAuthorName = null;
  }
}
