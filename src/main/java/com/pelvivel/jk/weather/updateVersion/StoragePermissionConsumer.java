/*
 * RxJava consumer for the storage-permission result of a CheckVersionDialog. A denial shows a long
 * toast; a grant closes the dialog and installs the APK at DOWNLOAD_PATH_APK plus the version
 * number plus ".apk", the same path scheme checkDowloadApk checks.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

class StoragePermissionConsumer implements Consumer<Boolean> {

    final CheckVersionDialog dialog;

    StoragePermissionConsumer(CheckVersionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (!granted) {
            Toast.makeText(dialog.fragmentActivity, "App未能获取存储权限，不能正常下载安装包存储.", Toast.LENGTH_LONG).show();
        } else {
            if (dialog.isShowing()) dialog.dismiss();

            //安装已下载的安装包
            if (dialog.mAppVersionEntity == null) return;

            // The dialog is already dismissed at this point, so a null entity ends with nothing
            // installed and no dialog left open.
            String newApkPath = DownloadUtils.DOWNLOAD_PATH_APK
                    + dialog.mAppVersionEntity.getVersionNo() + ".apk";

            DownloadUtils.install(dialog.getContext(), newApkPath);
        }
    }
}
