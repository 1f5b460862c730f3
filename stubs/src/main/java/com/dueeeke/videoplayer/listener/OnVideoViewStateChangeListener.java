// Stand-in for the app's copy of DKPlayer 2.x (com.dueeeke.videoplayer), not served by any
// registry: told of the player's state changes (IjkVideoView.STATE_* / PLAYER_*).
package com.dueeeke.videoplayer.listener;

public interface OnVideoViewStateChangeListener {

    void onPlayerStateChanged(int playerState);

    void onPlayStateChanged(int playState);
}
