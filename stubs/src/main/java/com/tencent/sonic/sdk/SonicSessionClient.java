// Stand-in for VasSonic (com.tencent.sonic.sdk), not served by any registry, plain: no
// preloading or caching; a session only has its client load the URL into its WebView when the
// client is ready. This class: the side that owns the WebView; the host's subclass loads what the session gives it.
package com.tencent.sonic.sdk;

import android.os.Bundle;

public abstract class SonicSessionClient {
    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    /** Tells the session the WebView is ready; the session then has loadUrl called with its URL. */
    public boolean clientReady() {
        if (session == null) {
            return false;
        }
        session.onClientReady();
        return true;
    }

    /** Asks the session for its data for the page; the session answers callback. */
    public void getDiffData(SonicDiffDataCallback callback) {
        if (session != null) {
            session.onWebReady(callback);
        }
    }

    public abstract void loadUrl(String url, Bundle extraData);
}
