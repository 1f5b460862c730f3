/*
 * Applies HandlerDownloadListener's messages to an UpdatingDialog: 1000 moves the progress bar and
 * the percentage label, 1001 closes the dialog and installs the file, 1002 only closes the dialog.
 * Built with the default constructor, it runs on the Looper of the creating thread, which must own
 * the dialog's views.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.os.Handler;
import android.os.Message;

import com.jalvono.frame.utils.LogUtils;

class UpdatingHandler extends Handler {

    final UpdatingDialog dialog;

    UpdatingHandler(UpdatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        LogUtils.d(dialog.TAG, "-----handleMessage-----" + msg.what);
        switch (msg.what) {
            case 1000:
                // Example: arg1 of 50 sets the bar to 50 and the label to "50%".
                int progress = msg.arg1;
                dialog.updatingProgressBar.setProgress(progress);
                dialog.percentTxt.setText(progress + "%");
                break;
            case 1001:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // obj is the path passed to onDownloadSuccess.
                String filePath = msg.obj.toString();
                DownloadUtils.install(dialog.getContext(), filePath);
                break;
            case 1002:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }
}
