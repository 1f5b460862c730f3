/*
 * Cancel-button handler for a GotoSettingsDialog; it only dismisses the dialog's inner dialog
 * field and opens nothing.
 */
package com.pelvivel.jk.weather.utils;

import android.view.View;

class GotoSettingsCancelListener implements View.OnClickListener {
    final GotoSettingsDialog dialog;
    GotoSettingsCancelListener(GotoSettingsDialog dia){
        this.dialog=dia;
    }
    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
