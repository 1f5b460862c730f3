/*
 * Gives FailureDialog the download-failure message string id, found by resource name.
 */
package app.update.dialog;

import app.util.ResourceHelper;

public class DownloadFailureDialog extends FailureDialog {

    @Override
    protected int getMessageId() {
        return ResourceHelper.getStringId("c_buoycircle_download_failure");
    }
}
