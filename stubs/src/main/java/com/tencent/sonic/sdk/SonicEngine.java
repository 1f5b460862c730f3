// Stand-in for VasSonic (com.tencent.sonic.sdk), not served by any registry, plain: no
// preloading or caching; a session only has its client load the URL into its WebView when the
// client is ready. This class: the process-wide engine that creates sessions.
package com.tencent.sonic.sdk;

public class SonicEngine {
    private static SonicEngine sInstance;

    private SonicEngine() {
    }

    public static synchronized boolean isGetInstanceAllowed() {
        return sInstance != null;
    }

    /**
     * Runtime and config are ignored; the SDK keeps them.
     */
    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (sInstance == null) {
            sInstance = new SonicEngine();
        }
        return sInstance;
    }

    public static synchronized SonicEngine getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("createInstance was not called");
        }
        return sInstance;
    }

    public SonicSession createSession(String url, SonicSessionConfig sessionConfig) {
        return new SonicSession(url);
    }
}
