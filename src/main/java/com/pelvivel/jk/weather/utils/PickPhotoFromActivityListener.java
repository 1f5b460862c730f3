/*
 * Click handler that starts the photo-picking intent through TakePhotoUtil with an Activity, then
 * dismisses the choice dialog; the intent is started before the dialog closes.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class PickPhotoFromActivityListener implements View.OnClickListener {
    final Activity activity;
    final Dialog dialog;
    PickPhotoFromActivityListener(Activity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        TakePhotoUtil.startChoosePhotoIntent(activity);
        dialog.dismiss();
    }
}
