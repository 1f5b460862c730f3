/*
 * Runs one APK download per intent on the IntentService worker thread. It reads the version entity
 * from the extra keyed by DOWNLOAD_SERVICE_NAME and deletes any earlier file at that version's
 * path. It then applies the Wi-Fi-only setting and hands the URL and path to
 * DownloadUtils.download, with a DownloadVersionListener built for the version serial number.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.app.IntentService;
import android.content.Intent;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.utils.NetworkUtil;

import java.io.File;

public class DownloadIntentService extends IntentService {

    public static final String DOWNLOAD_SERVICE_NAME = "DownloadIntentService";

    public DownloadIntentService() {
        super("DownloadIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Callers must put the entity under DOWNLOAD_SERVICE_NAME; without it the intent is
        // dropped and nothing is downloaded.
        AppVersionEntity versionEntity = intent.getParcelableExtra(DOWNLOAD_SERVICE_NAME);
        if (versionEntity == null){
            return;
        }
        LogUtils.d("开始下载");
        String downloadUrl = versionEntity.getDownloadUrl();
        String path = DownloadUtils.DOWNLOAD_PATH_APK + versionEntity.getVersionNo() + ".apk";

        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }

        int isWifi = versionEntity.getIsOnlyWifi();
        // A setting of 0 is treated like 1, so the Wi-Fi check is skipped only when the entity
        // carries some other value.
        if (isWifi == 0) {
            isWifi =  1;
        }
        LogUtils.d("isWifi == "+isWifi);

        if (isWifi == 1) {
            if (!NetworkUtil.isWifiNetworkAvailable(this)) {
                LogUtils.d("开始失败，isWifi == "+isWifi);
                return;
            }
            startDownloadTast(downloadUrl, path, versionEntity.getVersionSerialNo());
        } else {
            startDownloadTast(downloadUrl, path, versionEntity.getVersionSerialNo());
        }
    }

    private void startDownloadTast(String url, String path, int versionSerialNo) {
        DownloadUtils.download(url, path, new DownloadVersionListener(this,versionSerialNo));
    }

}
