/*
 * Assigns and releases the eleven annotated view fields of an InfoStreamVideoHolder. The
 * constructor looks each one up by id in the row view with a type check. unbind drops the holder
 * reference and then nulls every field, including the player view and the no-wifi and ad
 * containers.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.CircleImageView;

public class InfoStreamVideoHolder_ViewBinding implements Unbinder {
  private InfoStreamVideoHolder target;

  @UiThread
  public InfoStreamVideoHolder_ViewBinding(InfoStreamVideoHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the declared type, such as
    // IjkVideoView or CircleImageView; the quoted string names the field in that message.
    target.ijkVideoView = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'ijkVideoView'", IjkVideoView.class);
    target.videoItemTitle = Utils.findRequiredViewAsType(source, R.id.video_item_title, "field 'videoItemTitle'", TextView.class);
    target.videoItemTime = Utils.findRequiredViewAsType(source, R.id.video_item_time, "field 'videoItemTime'", TextView.class);
    target.tvNoWifi = Utils.findRequiredViewAsType(source, R.id.tv_no_wifi, "field 'tvNoWifi'", TextView.class);
    target.rlNoWifiHintLayout = Utils.findRequiredViewAsType(source, R.id.rl_no_wifi_hint_layout, "field 'rlNoWifiHintLayout'", RelativeLayout.class);
    target.btnContinuePlay = Utils.findRequiredViewAsType(source, R.id.btn_continue_play, "field 'btnContinuePlay'", Button.class);
    target.ivAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar'", CircleImageView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    target.rlVideoBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_video_bottom_layout, "field 'rlVideoBottomLayout'", RelativeLayout.class);
    target.llAdsContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_ads_content_layout, "field 'llAdsContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoStreamVideoHolder target = this.target;
    // Only one unbind is allowed; the target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder's view fields are null, so a later setData or successCall on it
    // throws NullPointerException at its first view access.
    target.ijkVideoView = null;
    target.videoItemTitle = null;
    target.videoItemTime = null;
    target.tvNoWifi = null;
    target.rlNoWifiHintLayout = null;
    target.btnContinuePlay = null;
    target.ivAuthorAvatar = null;
    target.tvAuthorName = null;
    target.tvPlayCount = null;
    target.rlVideoBottomLayout = null;
    target.llAdsContentLayout = null;
  }
}
