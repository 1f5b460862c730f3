package com.pelvivel.jk.weather.web;

import android.webkit.WebViewClient;

/**
 * The page's WebViewClient: with it set, links the user follows open inside this WebView instead
 * of in an outside browser.
 */
class DownloadResultListener extends WebViewClient {
    final WebSonicActivity activity;

    /**
     * No callbacks are overridden, so WebViewClient's defaults handle every page event.
     */
    DownloadResultListener(WebSonicActivity activity) {
        this.activity = activity;
    }
}
