/*
 * Handles a tap on a record entry: passes the clicked view's text to the util's listener, then
 * closes the util's dialog.
 */
package com.pelvivel.jk.weather.utils;

import android.view.View;
import android.widget.TextView;

/**
 * 选择记录点击事件
 *
 */
class ChoosePhotoTextClickListener implements View.OnClickListener {

    final ChoosePhotoUtil util;

    ChoosePhotoTextClickListener(ChoosePhotoUtil choosePhotoUtil) {
        this.util = choosePhotoUtil;
    }

    @Override
    public void onClick(View v) {
        // The view must be a TextView, or this cast throws a ClassCastException.
        final TextView textView = (TextView) v;
        util.listener.getText(textView.getText().toString());
        util.chooseDialog.dismiss();
    }
}
