/*
 * Close-button handler for a LivingTipsDialog: it records a page-end event through
 * DataCollectUtils.collectPageEnd, then dismisses the dialog's inner dialog.
 */
package com.pelvivel.jk.weather.utils;

import android.view.View;

class LivingTipsCloseListener implements View.OnClickListener {
    final LivingTipsDialog dialog;
    LivingTipsCloseListener(LivingTipsDialog dia){
        this.dialog=dia;
    }
    @Override
    public void onClick(View v) {
        DataCollectUtils.collectPageEnd("main_life_detail_show","生活指数详情框展示");
        dialog.dialog.dismiss();
    }
}
