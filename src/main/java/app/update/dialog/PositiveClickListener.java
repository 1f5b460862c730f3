/*
 * Forwards any click to the given RetryableDialog's onPositiveClick, ignoring the dialog interface
 * and button index that Android passes in.
 */
package app.update.dialog;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener {
    
    final RetryableDialog dialog;
    
    PositiveClickListener(RetryableDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(DialogInterface notUsed1, int notUsed2) {
        this.dialog.onPositiveClick();
    }
}
