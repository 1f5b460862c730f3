// Stand-in for JsBridge (com.apkfuns.jsbridge), not served by any registry: a module of native
// methods offered to a page's JavaScript under its module name; the bridge that loads it sets
// mContext.
package com.apkfuns.jsbridge.module;

import android.content.Context;

public abstract class JsModule {
    public Context mContext;

    public abstract String getModuleName();

    public Context getContext() {
        return mContext;
    }
}
