/*
 * Runnable that calls the bridge's JavaScript function in the session client's WebView, passing
 * the callback name as a string argument.
 */
package com.pelvivel.jk.weather.web;

class JsCallbackRunnable implements Runnable {
    final JsBridge jsBridge;
    final String callbackName;

    JsCallbackRunnable(JsBridge jsBridge, String callbackName) {
        this.jsBridge = jsBridge;
        this.callbackName = callbackName;
    }

    @Override
    public void run() {
        // The name is escaped by toJsString and then wrapped in single quotes inside a javascript:
        // URL.
        String script = "javascript:" + this.jsBridge.functionName + "('" + SonicJavaScriptInterface.toJsString(this.callbackName) + "')";
        this.jsBridge.client.sessionClient.getWebView().loadUrl(script);
    }
}
