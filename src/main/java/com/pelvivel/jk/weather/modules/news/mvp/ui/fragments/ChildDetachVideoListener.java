/*
 * Stops the video in any list row that leaves the window, so rows off screen do not keep playing;
 * a player in full screen is left running.
 */
package com.pelvivel.jk.weather.modules.news.mvp.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.pelvivel.jk.weather.R;

class ChildDetachVideoListener implements RecyclerView.OnChildAttachStateChangeListener {
    final RecommendVideoFragment videoFragment;
    ChildDetachVideoListener(RecommendVideoFragment videoFragment){
        this.videoFragment = videoFragment;
    }
    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // Rows without a player view give null and are skipped.
        IjkVideoView ijkVideoView = view.findViewById(R.id.video_item_player);
        if (ijkVideoView != null && !ijkVideoView.isFullScreen()) {
            ijkVideoView.stopPlayback();
        }
    }
}
