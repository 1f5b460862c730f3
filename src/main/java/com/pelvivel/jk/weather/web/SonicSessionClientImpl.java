package com.pelvivel.jk.weather.web;

import android.os.Bundle;
import android.webkit.WebView;

import com.tencent.sonic.sdk.SonicSessionClient;

/**
 * Owns the page's WebView for a Sonic session: what the session asks to load goes into it.
 */
class SonicSessionClientImpl extends SonicSessionClient {

    private WebView webView;

    /**
     * Must be called before loadUrl. A later call replaces the WebView.
     */
    void bindWebView(WebView webView) {
        this.webView = webView;
    }

    WebView getWebView() {
        return webView;
    }

    @Override
    public void loadUrl(String url, Bundle extraData) {
        webView.loadUrl(url);
    }
}
