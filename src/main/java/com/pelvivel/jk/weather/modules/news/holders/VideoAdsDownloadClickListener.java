/*
 * Forwards taps on the download control of a VideoAdsHolder ad to the ad SDK's
 * DownloadStatusController, asking it to change the download status.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.DownloadStatusController;

class VideoAdsDownloadClickListener implements View.OnClickListener {
    final VideoAdsHolder holder;
    final DownloadStatusController controller;

    VideoAdsDownloadClickListener(VideoAdsHolder videoAdsHolder, DownloadStatusController downloadStatusController) {
        this.holder = videoAdsHolder;
        this.controller = downloadStatusController;
    }

    @Override
    public void onClick(View view) {
        DownloadStatusController downloadStatusController = this.controller;
        // A null controller makes the tap a no-op with no log line. The field is copied to a local
        // so the null check and the call see the same reference.
        if (downloadStatusController != null) {
            downloadStatusController.changeDownloadStatus();
            LogUtils.d("VideoAdsHolder", "改变下载状态");
        }
    }
}
