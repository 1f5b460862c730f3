/*
 * Reacts to play-state changes of the list video player in an InfoStreamVideoHolder. It hides the
 * item's time and title views while the video prepares and shows them again when the player is
 * idle or finished. It also records a play event for one further state. Player-mode changes do
 * nothing.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

class InfoStreamVideoStateListener implements OnVideoViewStateChangeListener {
    final InfoStreamVideoHolder holder;

    InfoStreamVideoStateListener(InfoStreamVideoHolder infoStreamVideoHolder) {
        this.holder = infoStreamVideoHolder;
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        LogUtils.d("playState", "playstate---->" + playState);
        // Idle and playback completed bring the time and title back; preparing hides them. Other
        // states leave visibility as it is.
        if (playState == IjkVideoView.STATE_IDLE || playState == IjkVideoView.STATE_PLAYBACK_COMPLETED) {
            this.holder.videoItemTime.setVisibility(View.VISIBLE);
            this.holder.videoItemTitle.setVisibility(View.VISIBLE);
        } else if (playState == IjkVideoView.STATE_PREPARING) {
            this.holder.videoItemTime.setVisibility(View.GONE);
            this.holder.videoItemTitle.setVisibility(View.GONE);
        } else if (playState == 13) {
            DataCollectUtils.collectClickEvent("视频流播放");
        }
    }
}
