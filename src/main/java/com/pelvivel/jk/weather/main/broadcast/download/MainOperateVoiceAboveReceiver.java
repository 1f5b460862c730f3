/*
 * Handles the Main_Operate_Voice_Above download broadcast: the slot's state flag in Constants is
 * cleared, then its task and path keys go to DownloadUtils.downloadResult, or only the path key
 * goes to downloadDefeated if the intent is null or a call throws.
 */
package com.pelvivel.jk.weather.main.broadcast.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.constant.Constants;
import com.pelvivel.jk.weather.updateVersion.DownloadUtils;

/**
 * 语音试听上运营位下载广播
 */
public class MainOperateVoiceAboveReceiver extends BroadcastReceiver {
    private String download_id_key = "";
    private String downloadFilePathKey = "";

    @Override
    public void onReceive(Context context, Intent intent) {

        LogUtils.w("lpb", "MainOperateBarReceiver");
        try {

            // The keys are set before anything that can throw, so the catch block always reports
            // with this slot's path key.
            download_id_key = "Main_Operate_Voice_Above_DownloadTask";
            downloadFilePathKey = "Main_Operate_Voice_Above_DownloadFilePathKey";
            Constants.Main_Operate_Voice_Above_DownloadState = false;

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
