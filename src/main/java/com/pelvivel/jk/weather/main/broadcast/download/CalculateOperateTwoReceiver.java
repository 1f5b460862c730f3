/*
 * Handles the Calculate_Operate_Two download broadcast: the slot's state flag in Constants is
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
 * 第二个计算运营位下载
 */
public class CalculateOperateTwoReceiver extends BroadcastReceiver {
    private String download_id_key = "";
    private String downloadFilePathKey = "";

    @Override
    public void onReceive(Context context, Intent intent) {

        LogUtils.w("lpb", "MainOperateBarReceiver");
        try {

            // Both keys are assigned before any call that can throw, so the catch block always has
            // this slot's path key.
            download_id_key = "Calculate_Operate_Two_DownloadTask";
            downloadFilePathKey = "Calculate_Operate_Two_DownloadFilePathKey";
            Constants.Calculate_Operate_Two_DownloadState = false;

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
