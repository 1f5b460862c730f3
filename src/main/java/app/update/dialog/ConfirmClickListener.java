/*
 * Forwards any click to the given FailureDialog's onPositiveClick, ignoring the dialog interface
 * and button index that Android passes in.
 */
package app.update.dialog;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {

    final FailureDialog dialog;

    ConfirmClickListener(FailureDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface notUsed1, int notUsed2) {
        this.dialog.onPositiveClick();
    }
}
