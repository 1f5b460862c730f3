/*
 * Click handler that closes the chooseDialog owned by a ChoosePhotoUtil.
 */
package com.pelvivel.jk.weather.utils;

import android.view.View;
import android.widget.TextView;

class ChoosePhotoDismissListener implements View.OnClickListener {
   final ChoosePhotoUtil photoUtil;
    ChoosePhotoDismissListener(ChoosePhotoUtil util){
        photoUtil= util;
    }
    @Override
    public void onClick(View view) {
        // The clicked view must be a TextView, or this cast throws ClassCastException before the
        // dialog is dismissed.
        TextView tv =(TextView)view;
        photoUtil.chooseDialog.dismiss();
    }
}
