/*
 * Runnable that reads the device IMEI through PhoneInfoUtils, using the activity held by its
 * ImeiRetentionCallback owner. It passes that IMEI to NiuDataAPI.setIMEI.
 */
package com.pelvivel.jk.weather.modules.flash;

import com.pelvivel.jk.weather.utils.PhoneInfoUtils;
import com.xiaoniu.statistic.NiuDataAPI;

/**
 * @desc 获取IMEI写入SDK线程
 */
class ImeiSetupRunnable implements Runnable {
    final ImeiRetentionCallback owner;

    ImeiSetupRunnable(ImeiRetentionCallback imeiRetentionCallback) {
        this.owner = imeiRetentionCallback;
    }

    @Override
    public void run() {
        NiuDataAPI.setIMEI(PhoneInfoUtils.getIMEI(owner.activity));
    }
}
