/*
 * Forwards any click to the given RetryableDialog's onNegativeClick, ignoring the dialog interface
 * and button index that Android passes in.
 */
package app.update.dialog;

import android.content.DialogInterface;

class NegativeClickListener implements DialogInterface.OnClickListener {
    
    final RetryableDialog dialog;
    
    NegativeClickListener(RetryableDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(DialogInterface notUsed1, int notUsed2) {
        this.dialog.onNegativeClick();
    }
}
