/*
 * Relays Android's cancel event for a dialog to the owning BaseDialog's onCancelled, ignoring
 * which dialog interface raised it.
 */
package app.update.dialog;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    
    final BaseDialog dialog;
    
    DialogCancelListener(BaseDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onCancel(DialogInterface notUsed) {
        this.dialog.onCancelled();
    }
}
