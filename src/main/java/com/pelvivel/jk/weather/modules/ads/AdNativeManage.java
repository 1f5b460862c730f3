/*
 * Lazily creates one shared TTAdNative through TTAdManagerHolder and returns that same object to
 * every later caller.
 */
package com.pelvivel.jk.weather.modules.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;

public class AdNativeManage {
    private static volatile TTAdNative instance;
    public static TTAdNative getInstance(Context context) {
        if (instance == null) {
            synchronized (AdNativeManage.class) {
                // The second null check under the lock stops two threads from both creating an
                // instance. The context from the first call is the one used.
                if (instance == null) {
                    instance = TTAdManagerHolder.get().createAdNative(context);
                }
            }
        }
        return instance;
    }
}
