/*
 * Forwards any click to the given UpdateDialog's onNegativeClick, ignoring which dialog and button
 * sent it; UpdateDialog attaches it to its cancel button.
 */
package app.update.dialog;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    
    final UpdateDialog dialog;
    
    CancelClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(DialogInterface notUsed1, int notUsed2) {
        this.dialog.onNegativeClick();
    }
}
