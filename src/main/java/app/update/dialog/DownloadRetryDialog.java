/*
 * Gives RetryableDialog the retry message and the retry and cancel button string ids, each found
 * by resource name.
 */
package app.update.dialog;

import app.util.ResourceHelper;

public class DownloadRetryDialog extends RetryableDialog {
    
    @Override
    protected int getMessageId() {
        return ResourceHelper.getStringId("c_buoycircle_download_retry");
    }
    
    @Override
    protected int getNegativeButtonId() {
        return ResourceHelper.getStringId("c_buoycircle_cancel");
    }
    
    @Override
    protected int getPositiveButtonId() {
        return ResourceHelper.getStringId("c_buoycircle_retry");
    }
}
