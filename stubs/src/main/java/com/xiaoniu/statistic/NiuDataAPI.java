// Stand-in for the XiaoNiu statistics SDK (com.xiaoniu.statistic.NiuDataAPI), a private SDK no
// registry serves. The statistics service is outside: every call is accepted and has no effect.
package com.xiaoniu.statistic;

import org.json.JSONObject;

public class NiuDataAPI {

    public static void trackClick(String eventCode, String eventName) {
    }

    public static void trackClick(String eventCode, String eventName, JSONObject extra) {
    }

    public static void trackEvent(String eventCode, String eventName) {
    }

    public static void trackEvent(String eventCode, String eventName, JSONObject extra) {
    }

    public static void onPageStart(String eventCode, String eventName) {
    }

    public static void onPageEnd(String eventCode, String eventName) {
    }

    public static void onPageEnd(String eventCode, String eventName, JSONObject extra) {
    }

    public static void setUserId(String userId) {
    }

    public static void setIMEI(String imei) {
    }
}
