/*
 * Download listener that, on success, stores its fixed version code under the preference key
 * apk_download_success_versionCode, which checkDowloadApk later compares with the server's serial
 * number to decide whether the APK is ready; progress is ignored and failures are only logged.
 */
package com.pelvivel.jk.weather.updateVersion;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;

class DownloadVersionListener implements DownloadUtils.OnDownloadListener {

    /**
     * Set at construction; the value saved on success comes from here, not from the downloaded
     * file.
     */
    final int versionCode;
    final DownloadIntentService service;

    DownloadVersionListener(DownloadIntentService service, int versionCode) {
        this.service = service;
        this.versionCode = versionCode;
    }

    @Override
    public void onDownloadSuccess(String path) {
        LogUtils.d("下载完成， filePath = " + path);

        //保存下载完成的apk版本
        SPUtils.putInt("apk_download_success_versionCode", versionCode);

    }

    @Override
    public void onDownloading(int progress) {
    }

    @Override
    public void onDownloadFailed(Exception e) {
        LogUtils.d("下载失败， e==" + e);
    }
}
