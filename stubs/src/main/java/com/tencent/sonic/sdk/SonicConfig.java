// Stand-in for VasSonic (com.tencent.sonic.sdk), not served by any registry, plain: no
// preloading or caching; a session only has its client load the URL into its WebView when the
// client is ready. This class: the engine's settings (none needed).
package com.tencent.sonic.sdk;

public class SonicConfig {
    private SonicConfig() {
    }

    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
