/*
 * Click handler that opens the system app-details settings screen for the dialog's own package,
 * then dismisses the GotoSettingsDialog's inner dialog.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

class OpenAppSettingsListener implements View.OnClickListener {
    final GotoSettingsDialog dialog;
    OpenAppSettingsListener(GotoSettingsDialog dia){
        this.dialog = dia;
    }
    @Override
    public void onClick(View v) {
        // The package: scheme tells ACTION_APPLICATION_DETAILS_SETTINGS which app's details page
        // to show.
        Uri packageURI = Uri.parse("package:"+dialog.context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,packageURI);
        dialog.context.startActivity(intent);
        dialog.dialog.dismiss();
    }
}
