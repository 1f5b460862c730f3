/*
 * Lazily starts the ad SDK once per process; get() is the only path to its manager, so init always
 * runs before getAdManager.
 */
package com.pelvivel.jk.weather.modules.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jalvono.frame.app.BaseApplication;

/**
 * Holds the Pangle (CSJ) ad SDK: initialised with the app's id and name on first use.
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    /**
     * The class-level lock stops two threads from both running init; if init throws, sInit stays
     * false and the next call tries again.
     */
    public static synchronized TTAdManager get() {
        if (!sInit) {
            Context context = BaseApplication.getContext();
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId("YOUR_CSJ_APP_ID")
                    .appName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString())
                    .build());
            sInit = true;
        }
        return TTAdSdk.getAdManager();
    }
}
