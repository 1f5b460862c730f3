// Stand-in for the app's copy of DKPlayer 2.x (com.dueeeke.videoplayer), not served by any
// registry: the controller view an IjkVideoView holds as a child and tells its play states to.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.IjkVideoView;

public abstract class BaseVideoController extends FrameLayout {

    protected IjkVideoView mMediaPlayer;

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaPlayer(IjkVideoView mediaPlayer) {
        this.mMediaPlayer = mediaPlayer;
    }

    public void setPlayState(int playState) {
    }
}
