/*
 * Click handler that passes the tapped view's text to the owning util's listener, then dismisses
 * that util's choose dialog.
 */
package com.pelvivel.jk.weather.utils;

import android.view.View;
import android.widget.TextView;

class ChoosePhotoClickListener implements View.OnClickListener {

    final ChoosePhotoUtil util;

    ChoosePhotoClickListener(ChoosePhotoUtil util) {
        this.util = util;
    }

    @Override
    public void onClick(View v) {
        final TextView textView = (TextView) v;
        util.listener.getText(textView.getText().toString());
        util.chooseDialog.dismiss();
    }
}
