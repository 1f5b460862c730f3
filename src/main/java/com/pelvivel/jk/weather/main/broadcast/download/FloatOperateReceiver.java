/*
 * Handles the Float_Operate download broadcast: it clears the floating slot's state flag in
 * Constants, then passes its two key strings to DownloadUtils.downloadResult, or only the path key
 * to downloadDefeated when the intent is null or a call throws.
 */
package com.pelvivel.jk.weather.main.broadcast.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.constant.Constants;
import com.pelvivel.jk.weather.updateVersion.DownloadUtils;

/**
 * 悬浮运营位下载
 */
public class FloatOperateReceiver extends BroadcastReceiver {
    private String download_id_key = "";
    private String downloadFilePathKey = "";
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.w("lpb", "MainOperateBarReceiver");
        try {
            // The keys are set before anything that can throw, so the catch block always reports
            // with this slot's path key.
            download_id_key = "Float_Operate_DownloadTask";
            downloadFilePathKey = "Float_Operate_DownloadFilePathKey";
            Constants.Float_Operate_DownloadState = false;

            if (intent != null) {
                DownloadUtils.downloadResult(context, download_id_key, downloadFilePathKey);
            } else {
                DownloadUtils.downloadDefeated(downloadFilePathKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
            DownloadUtils.downloadDefeated(downloadFilePathKey);
        }
    }
}
