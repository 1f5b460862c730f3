// Stand-in for VasSonic (com.tencent.sonic.sdk), not served by any registry, plain: no
// preloading or caching; a session only has its client load the URL into its WebView when the
// client is ready. This class: one page load, which has its bound client load the URL once the client is ready;
// asked for its data, it answers that of a first load (code 1000), since it keeps no cached page to differ from.
package com.tencent.sonic.sdk;

public class SonicSession {
    private final String srcUrl;
    private SonicSessionClient sessionClient;

    SonicSession(String srcUrl) {
        this.srcUrl = srcUrl;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (sessionClient != null) {
            return false;
        }
        sessionClient = client;
        client.bindSession(this);
        return true;
    }

    void onClientReady() {
        if (sessionClient != null) {
            sessionClient.loadUrl(srcUrl, null);
        }
    }

    void onWebReady(SonicDiffDataCallback callback) {
        callback.callback("{\"code\":1000,\"srcCode\":1000}");
    }

    public void destroy() {
        sessionClient = null;
    }
}
