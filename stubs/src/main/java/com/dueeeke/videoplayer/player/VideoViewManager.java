// Stand-in for the app's copy of DKPlayer 2.x (com.dueeeke.videoplayer), not served by any
// registry: remembers the one IjkVideoView (added with addToVideoViewManager()) that last
// started, so a new one releases it and the screens can pause or release it.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {

    private static VideoViewManager sInstance;

    private IjkVideoView mPlayer;

    public static synchronized VideoViewManager instance() {
        if (sInstance == null) {
            sInstance = new VideoViewManager();
        }
        return sInstance;
    }

    void setCurrentVideoPlayer(IjkVideoView player) {
        if (mPlayer != player) {
            releaseVideoPlayer();
        }
        mPlayer = player;
    }

    public void releaseVideoPlayer() {
        IjkVideoView player = mPlayer;
        mPlayer = null;
        if (player != null) {
            player.release();
        }
    }

    public void pauseVideoPlayer() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }
}
