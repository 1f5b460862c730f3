/*
 * Handles a click on the dialog's cancel control by closing the dialog and then reporting cancel
 * to its listener.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.view.View;

class ConfirmAndCancelDialogCancelListener implements View.OnClickListener {
    final ConfirmAndCancelDialog dialog;

    ConfirmAndCancelDialogCancelListener(ConfirmAndCancelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // A dialog with no listener set is still dismissed; only the callback is skipped.
        if (dialog.listener != null) {
            dialog.listener.cancel();
        }
    }
}
