// Stand-in for VasSonic (com.tencent.sonic.sdk), not served by any registry, plain: no
// preloading or caching; a session only has its client load the URL into its WebView when the
// client is ready. This class: what receives the session's data for the page (getDiffData).
package com.tencent.sonic.sdk;

public interface SonicDiffDataCallback {
    void callback(String resultData);
}
