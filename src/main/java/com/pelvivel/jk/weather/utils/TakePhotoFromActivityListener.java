/*
 * Click handler that starts the camera intent through TakePhotoUtil with an Activity, then
 * dismisses the choice dialog.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class TakePhotoFromActivityListener implements View.OnClickListener {
    final Activity activity;
    final Dialog dialog;
    TakePhotoFromActivityListener(Activity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        TakePhotoUtil.startTaKePhotoIntent(activity);
        dialog.dismiss();
    }
}
