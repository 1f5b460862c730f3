/*
 * Handles a click on the dialog's confirm control by closing the dialog and then reporting confirm
 * to its listener.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.view.View;

class ConfirmAndCancelDialogConfirmListener implements View.OnClickListener {
    final ConfirmAndCancelDialog dialog;

    ConfirmAndCancelDialogConfirmListener(ConfirmAndCancelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so the listener runs with the dialog already closed.
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.confirm();
        }
    }
}
