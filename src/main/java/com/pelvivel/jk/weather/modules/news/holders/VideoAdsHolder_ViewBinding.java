/*
 * Fills the seven view fields of a VideoAdsHolder from a row view and clears them again. The
 * constructor looks each view up by id with findRequiredViewAsType, which throws when a view is
 * missing or has another type, so the layout must contain all seven ids. unbind nulls the same
 * fields and forgets the holder.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.CircleImageView;

public class VideoAdsHolder_ViewBinding implements Unbinder {
  private VideoAdsHolder target;

  @UiThread
  public VideoAdsHolder_ViewBinding(VideoAdsHolder target, View source) {
    this.target = target;

    target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
    target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    // This FrameLayout is the parent into which setData adds the ad's video view.
    target.flVideoLayout = Utils.findRequiredViewAsType(source, R.id.fl_video_layout, "field 'flVideoLayout'", FrameLayout.class);
    target.ivInfostreamVideoAds = Utils.findRequiredViewAsType(source, R.id.iv_infostream_video_ads, "field 'ivInfostreamVideoAds'", ImageView.class);
    target.ivInfostreamVideoPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_infostream_video_play_icon, "field 'ivInfostreamVideoPlayIcon'", ImageView.class);
    target.ivAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar'", CircleImageView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdsHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCreativeLayout = null;
    target.tvCreativeContent = null;
    target.flVideoLayout = null;
    target.ivInfostreamVideoAds = null;
    target.ivInfostreamVideoPlayIcon = null;
    target.ivAuthorAvatar = null;
    target.tvAuthorName = null;
  }
}
