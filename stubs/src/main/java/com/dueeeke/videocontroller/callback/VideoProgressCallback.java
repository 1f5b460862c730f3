// Stand-in for the app's copy of DKPlayer 2.x (com.dueeeke.videocontroller), not served by any
// registry: playback progress (position, duration) reported by a controller.
package com.dueeeke.videocontroller.callback;

public interface VideoProgressCallback {

    void onVideoProgress(int progress, int max);
}
