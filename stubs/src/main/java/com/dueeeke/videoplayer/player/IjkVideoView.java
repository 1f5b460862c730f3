// Stand-in for the app's copy of DKPlayer 2.x (com.dueeeke.videoplayer), not served by any
// registry. The player is a renderer: this view keeps the URL and the controller it is given (the
// controller is its child) and goes through the play states, telling the controller and the
// listeners, but decodes and draws no video. start(): PREPARING, then (posted on the main thread)
// PREPARED and PLAYING; with no URL, ERROR. pause()/resume(): PAUSED/PLAYING. release() and
// stopPlayback(): IDLE. Playback never completes, and the view never goes full screen.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the play-state sequence with no media player behind it, unlike DKPlayer, whose IjkVideoView
 * prepares a real player and reports PREPARED only once the stream is ready; here the step after
 * PREPARING waits for just one main-thread post and is skipped if the state changed in the
 * meantime.
 */
public class IjkVideoView extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<OnVideoViewStateChangeListener> mListeners = new ArrayList<>();
    private String mUrl;
    private BaseVideoController mVideoController;
    private int mScreenScale;
    private boolean mAddToVideoViewManager;
    private int mCurrentPlayState = STATE_IDLE;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public void setVideoController(BaseVideoController controller) {
        if (mVideoController != null) {
            removeView(mVideoController);
        }
        mVideoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            controller.setPlayState(mCurrentPlayState);
        }
    }

    /**
     * The scale is only stored and changes nothing on screen, whereas DKPlayer's IjkVideoView
     * hands it to its render view to set how the video is scaled.
     */
    public void setScreenScale(int screenScale) {
        this.mScreenScale = screenScale;
    }

    public void addToVideoViewManager() {
        mAddToVideoViewManager = true;
    }

    public void addOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        mListeners.add(listener);
    }

    public void clearOnVideoViewStateChangeListeners() {
        mListeners.clear();
    }

    public void start() {
        if (mCurrentPlayState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
            return;
        }
        if (mCurrentPlayState == STATE_PREPARING || mCurrentPlayState == STATE_PREPARED
                || mCurrentPlayState == STATE_PLAYING) {
            return;
        }
        if (mAddToVideoViewManager) {
            VideoViewManager.instance().setCurrentVideoPlayer(this);
        }
        if (TextUtils.isEmpty(mUrl)) {
            setPlayState(STATE_ERROR);
            return;
        }
        setPlayState(STATE_PREPARING);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCurrentPlayState == STATE_PREPARING) {
                    setPlayState(STATE_PREPARED);
                    setPlayState(STATE_PLAYING);
                }
            }
        });
    }

    public void pause() {
        if (mCurrentPlayState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mCurrentPlayState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        if (mCurrentPlayState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    public void stopPlayback() {
        release();
    }

    public boolean isPlaying() {
        return mCurrentPlayState == STATE_PLAYING;
    }

    public boolean isFullScreen() {
        return false;
    }

    private void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
        for (OnVideoViewStateChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onPlayStateChanged(playState);
        }
    }
}
