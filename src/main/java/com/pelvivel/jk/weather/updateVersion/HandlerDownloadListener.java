/*
 * Turns download callbacks into Handler messages: 1000 carries progress in arg1, 1001 the file
 * path in obj, 1002 the error message in obj. UpdatingHandler switches on these same codes, so
 * both must change together.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.os.Handler;

import com.jalvono.frame.utils.LogUtils;

final class HandlerDownloadListener implements DownloadUtils.OnDownloadListener {

    final Handler handler;

    HandlerDownloadListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onDownloadSuccess(String path) {
        LogUtils.d(DownloadUtils.TAG, "------download success file path:" + path);
        handler.sendMessage(handler.obtainMessage(1001, path));
    }

    @Override
    public void onDownloading(int progress) {
        LogUtils.d(DownloadUtils.TAG, "------download progress:" + progress);
        // A new progress message is queued only when none is pending, which throttles updates; 100
        // always goes through so the final value is not dropped.
        if (!handler.hasMessages(1000) || progress == 100) {
            handler.sendMessage(handler.obtainMessage(1000, progress, 0));
        }
    }

    @Override
    public void onDownloadFailed(Exception e) {
        LogUtils.e(DownloadUtils.TAG, "------download failed:" + e.getMessage());
        handler.sendMessage(handler.obtainMessage(1002, e.getMessage()));
    }
}
