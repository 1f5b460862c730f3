/*
 * Gives RetryableDialog the message, positive-button and negative-button string ids, each found by
 * resource name through ResourceHelper; a name that is not found yields id 0.
 */
package app.update.dialog;

import app.util.ResourceHelper;

public class AbortDialog extends RetryableDialog {
    
    @Override
    protected int getMessageId() {
        return ResourceHelper.getStringId("c_buoycircle_abort_message");
    }
    
    @Override
    protected int getPositiveButtonId() {
        return ResourceHelper.getStringId("c_buoycircle_abort");
    }
    
    @Override
    protected int getNegativeButtonId() {
        return ResourceHelper.getStringId("c_buoycircle_no");
    }
}
