// Stand-in for VasSonic (com.tencent.sonic.sdk), not served by any registry, plain: no
// preloading or caching; a session only has its client load the URL into its WebView when the
// client is ready. This class: the host's runtime, holding its Context.
package com.tencent.sonic.sdk;

import android.content.Context;

/**
 * Declares none of the SDK's abstract hooks.
 */
public abstract class SonicRuntime {
    private final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
