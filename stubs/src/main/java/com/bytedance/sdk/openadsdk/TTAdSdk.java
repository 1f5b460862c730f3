// Plain stand-in for the Pangle (ByteDance CSJ) ad SDK (outside ad service, not served): every request answers that no ad is available.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /**
     * The context and config are ignored.
     */
    public static TTAdManager init(Context context, TTAdConfig config) {
        return MANAGER;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
