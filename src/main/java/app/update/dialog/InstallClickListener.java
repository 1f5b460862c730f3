/*
 * Forwards any click to the given UpdateDialog's onPositiveClick; UpdateDialog attaches it to its
 * install button.
 */
package app.update.dialog;

import android.content.DialogInterface;

class InstallClickListener implements DialogInterface.OnClickListener {
    
    final UpdateDialog dialog;
    
    InstallClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(DialogInterface notUsed1, int notUsed2) {
        this.dialog.onPositiveClick();
    }
}
