package com.pelvivel.jk.weather.web;

import android.content.Context;

import com.tencent.sonic.sdk.SonicRuntime;

/**
 * The app's runtime for the Sonic engine; it only hands over the application context.
 */
class HostSonicRuntime extends SonicRuntime {

    /**
     * Only the context is passed on to SonicRuntime.
     */
    HostSonicRuntime(Context context) {
        super(context);
    }
}
