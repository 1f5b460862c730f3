/*
 * Handles the Main_Operate_Bar download broadcast: it clears the bar slot's state flag in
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

public class MainOperateBarReceiver extends BroadcastReceiver {
    private String download_id_key = "";
    private String downloadFilePathKey = "";

    @Override
    public void onReceive(Context context, Intent intent) {

        LogUtils.w("lpb", "MainOperateBarReceiver");
        try {

            // Both keys are assigned before any call that can throw, so the catch block always has
            // this slot's path key.
            download_id_key = "Main_Operate_Bar_DownloadTask";
            downloadFilePathKey = "Main_Operate_Bar_DownloadFilePathKey";
            Constants.Main_Operate_Bar_DownloadState = false;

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
