package com.pelvivel.jk.weather.web;

import com.tencent.sonic.sdk.SonicDiffDataCallback;

/**
 * A page's JavaScript callback: the function named functionName is called in the page of the
 * client's WebView with one string argument.
 */
class JsBridge implements SonicDiffDataCallback {

    final SonicJavaScriptInterface client;
    final String functionName;

    /**
     * functionName is the name as the page sent it.
     */
    JsBridge(SonicJavaScriptInterface client, String functionName) {
        this.client = client;
        this.functionName = functionName;
    }

    /**
     * Calls the page's function with value. The call is posted to the WebView, whose methods
     * must run on its own (main) thread, while JavaScript interface methods run on another.
     */
    @Override
    public void callback(String value) {
        // The WebView must already be bound, because getWebView returns null before bindWebView.
        client.sessionClient.getWebView().post(new JsCallbackRunnable(this, value));
    }
}
