/*
 * Confirm-button handler for ShareEditeUtil's dialog: it sends the typed text, or else the
 * selected preset item's text, to util.listener, then dismisses chooseDialog.
 */
package com.pelvivel.jk.weather.utils;

import android.text.TextUtils;
import android.view.View;

class ShareConfirmListener implements View.OnClickListener {
    final ShareEditeUtil util;
    ShareConfirmListener(ShareEditeUtil utils){
        this.util=utils;
    }
    @Override
    public void onClick(View v) {
        if (util.listener!=null){
            // Typed text takes priority over a selected item; after sending it, every item's
            // choose flag is cleared.
            if (!TextUtils.isEmpty(util.input.getEditableText().toString())){
                util.listener.onClick(util.input.getEditableText().toString());
                for (int i = 0; i < util.datas.size(); i++) {
                    util.datas.get(i).setChoose(false);
                }
            }else {
               // With empty input, an item is sent only if curBean exists and its choose flag is
               // still set.
               if (util.curBean!=null&&util.curBean.isChoose()){
                   util.listener.onClick(util.curBean.getText());
               }
            }

        }
        // Runs even when listener is null, so the dialog closes on every confirm.
        util.chooseDialog.dismiss();
    }
}
