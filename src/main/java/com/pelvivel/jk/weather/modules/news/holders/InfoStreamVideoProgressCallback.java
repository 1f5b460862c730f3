/*
 * Receives playback progress from the video controller for an InfoStreamVideoHolder and only
 * writes it to the log at error level.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import com.jalvono.frame.utils.LogUtils;
import com.dueeeke.videocontroller.callback.VideoProgressCallback;

class InfoStreamVideoProgressCallback implements VideoProgressCallback {
    final InfoStreamVideoHolder holder;

    InfoStreamVideoProgressCallback(InfoStreamVideoHolder infoStreamVideoHolder) {
        this.holder = infoStreamVideoHolder;
    }

    @Override
    public void onVideoProgress(int progress, int max) {
        // Progress and max are appended comma-separated; for example, progress 30 with max 100
        // ends the message with ",30,100".
        LogUtils.e("当前and progress and max :,".concat(String.valueOf(progress)).concat(",").concat(String.valueOf(max)));
    }
}
