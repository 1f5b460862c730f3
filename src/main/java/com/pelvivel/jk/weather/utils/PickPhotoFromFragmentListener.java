/*
 * Fragment variant of the photo-pick handler: TakePhotoUtil gets the Fragment rather than an
 * Activity, and the choice dialog is dismissed afterwards.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;

final class PickPhotoFromFragmentListener implements View.OnClickListener {
    final Fragment fragment;
    final Dialog dialog;
    PickPhotoFromFragmentListener(Fragment fragment,Dialog dialog){
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        TakePhotoUtil.startChoosePhotoIntent(fragment);
        dialog.dismiss();
    }
}
