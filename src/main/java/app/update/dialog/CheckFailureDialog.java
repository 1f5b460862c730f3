/*
 * Gives FailureDialog the check-failure message string id, found by resource name.
 */
package app.update.dialog;

import app.util.ResourceHelper;

public class CheckFailureDialog extends FailureDialog {

    @Override
    protected int getMessageId() {
        return ResourceHelper.getStringId("c_buoycircle_check_failure");
    }
}
