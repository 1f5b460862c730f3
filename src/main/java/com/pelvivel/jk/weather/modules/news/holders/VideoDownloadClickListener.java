/*
 * Handles a tap on the video holder's download control by asking the SDK's
 * DownloadStatusController to change the download state, for example to start or pause it.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.DownloadStatusController;

class VideoDownloadClickListener implements View.OnClickListener {
    final AdsVideoHolder owner;
    final DownloadStatusController downloadStatusController;

    VideoDownloadClickListener(AdsVideoHolder owner, DownloadStatusController controller) {
        this.owner = owner;
        this.downloadStatusController = controller;
    }

    @Override
    public void onClick(View v) {
        // With no controller, the tap does nothing and writes no log.
        if (this.downloadStatusController != null) {
            this.downloadStatusController.changeDownloadStatus();
            LogUtils.d("AdsVideoHolder", "改变下载状态");
        }
    }
}
