/*
 * Cancel-button handler for a PermissionRefuseDialog that only dismisses its inner dialog field
 * and takes no further action.
 */
package com.pelvivel.jk.weather.utils;

import android.view.View;

class PermissionRefuseCancelListener implements View.OnClickListener {
    final PermissionRefuseDialog dialog;
    PermissionRefuseCancelListener(PermissionRefuseDialog dialog){
        this.dialog= dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
