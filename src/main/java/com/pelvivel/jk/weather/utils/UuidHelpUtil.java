/*
 * Produces a device identifier with the shared preference key UuidKey as backing, falling back to
 * a generated value that is stored for reuse. The two methods search in different orders:
 * getSpUuid checks preferences first and then the phone, while getUuid asks the phone first and
 * uses the app-wide context. Both are static synchronized methods on the same class, so their
 * generate-and-store steps never run at the same time.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;

public class UuidHelpUtil {
    private static final String TAG = "UuidHelpUtil";

    /**
     * 优先从SP里获取Uuid，没有的话从手机中获取，还没有的话自己随机生成并存入SP
     */
    public synchronized static String getSpUuid(Context context) {
        String uuid = SPUtils.getString("UuidKey", "");
        if (TextUtils.isEmpty(uuid)) {
            // A phone-provided id is returned without being saved, so later calls ask the phone
            // again.
            uuid = PhoneInfoUtils.getUUID(context);
            if (TextUtils.isEmpty(uuid)) {//如果没有获取到UUid
                LogUtils.d(TAG, "没有获取到设备的uuid，自己随机生成25位的IMEi");
                // The generated form is "jk", the AppTimeUtils time string, an underscore and the
                // result of generateRandomNumber(8).
                uuid = "jk" +
                        AppTimeUtils.getCurrentSimpleYYYYMMDDHHMM() + "_" +
                        RandomNumberUtil.generateRandomNumber(8);
                SPUtils.putString("UuidKey", uuid);
            }
        }
        return uuid;
    }

    public synchronized static String getUuid() {
        String uuid = "";
        Context mContext = MainApp.getContext();
        // Without an app context the method returns an empty string.
        if (mContext != null) {
            uuid = PhoneInfoUtils.getUUID(mContext);
            if (TextUtils.isEmpty(uuid)) {//如果没有获取到UUid
                uuid = SPUtils.getString("UuidKey", "");
                if (TextUtils.isEmpty(uuid)) {
                    LogUtils.d(TAG, "没有获取到设备的uuid，自己随机生成25位的IMEi");
                    uuid = "jk" +
                            AppTimeUtils.getCurrentSimpleYYYYMMDDHHMM() + "_" +
                            RandomNumberUtil.generateRandomNumber(8);
                    SPUtils.putString("UuidKey", uuid);
                }
            }
        }
        return uuid;
    }
}
