/*
 * When retention is requested, this passes the IMEI read through PhoneInfoUtils to
 * NiuDataAPI.setIMEI. It then posts ImeiSetupRunnable on the activity's mHandler to run 5000 ms
 * later.
 */
package com.pelvivel.jk.weather.modules.flash;

import com.pelvivel.jk.weather.main.listener.ImeiRetentionCallBack;
import com.pelvivel.jk.weather.utils.PhoneInfoUtils;
import com.xiaoniu.statistic.NiuDataAPI;

class ImeiRetentionCallback implements ImeiRetentionCallBack {
    final FlashActivity activity;

    ImeiRetentionCallback(FlashActivity flashActivity) {
        this.activity = flashActivity;
    }

    @Override // com.pelvivel.jk.weather.main.listener.ImeiRetentionCallBack
    public void onRequestRetention() {
        NiuDataAPI.setIMEI(PhoneInfoUtils.getIMEI(this.activity));
        this.activity.mHandler.postDelayed(new ImeiSetupRunnable(this), 5000);
    }
}
