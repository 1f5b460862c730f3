/*
 * Handles a tap on the big-picture holder's download control by asking the SDK's
 * DownloadStatusController to change the download state, for example to start or pause it.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.DownloadStatusController;

class BigPicDownloadClickListener implements View.OnClickListener {
    final AdsBigPicHolder owner;
    final DownloadStatusController downloadStatusController;

    BigPicDownloadClickListener(AdsBigPicHolder owner, DownloadStatusController controller) {
        this.owner = owner;
        this.downloadStatusController = controller;
    }

    @Override
    public void onClick(View v) {
        // With no controller, the tap does nothing and writes no log.
        if (this.downloadStatusController != null) {
            this.downloadStatusController.changeDownloadStatus();
            LogUtils.d("AdsBigPicHolder", "改变下载状态");
        }
    }
}
