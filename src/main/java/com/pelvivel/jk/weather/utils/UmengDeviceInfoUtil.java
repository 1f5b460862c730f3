/*
 * Reads the device id through the Umeng common SDK. A null context or an exception from the call
 * returns an empty string. The result is logged in every case.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;

import com.jalvono.frame.utils.LogUtils;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

public class UmengDeviceInfoUtil {
    private static final String TAG = "UmengDeviceInfoUtil";
    private UmengDeviceInfoUtil(){}

    public static String getTestDeviceInfo(Context context) {
        String deviceInfo = "";
        if (context != null) {
            try {
                deviceInfo = DeviceConfig.getDeviceIdForGeneral(context);
            } catch (Exception e) {
                LogUtils.d(TAG,e.getMessage());
            }
        }
        LogUtils.d(TAG,"deviceInfo->:"+deviceInfo);
        return deviceInfo;
    }
}
