/*
 * Click handler that dismisses the Dialog passed to its constructor whenever the attached view is
 * clicked.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Dialog;
import android.view.View;

final class DismissListener implements View.OnClickListener{
    final Dialog dialog;
    DismissListener(Dialog dialog){
        this.dialog= dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
