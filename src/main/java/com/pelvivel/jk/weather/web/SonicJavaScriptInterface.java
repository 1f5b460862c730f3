package com.pelvivel.jk.weather.web;

import android.content.Intent;
import android.webkit.JavascriptInterface;

/**
 * The object the page sees as "sonic". It keeps the session client, whose WebView answers the
 * page's callbacks, and the intent the page was opened with.
 */
class SonicJavaScriptInterface {

    final SonicSessionClientImpl sessionClient;
    final Intent intent;

    SonicJavaScriptInterface(SonicSessionClientImpl sessionClient, Intent intent) {
        this.sessionClient = sessionClient;
        this.intent = intent;
    }

    /**
     * The page asks for the session's data; it comes back to the page's function named
     * jsCallbackFunc.
     */
    @JavascriptInterface
    public void getDiffData2(String jsCallbackFunc) {
        // Without a session client the request is dropped, and the page's function is never
        // called.
        if (sessionClient != null) {
            sessionClient.getDiffData(new JsBridge(this, jsCallbackFunc));
        }
    }

    /**
     * Escapes a value for use inside a single- or double-quoted JavaScript string literal; null
     * gives an empty string.
     */
    static String toJsString(String value) {
        if (value == null) {
            return "";
        }
        // The extra 16 chars leave room for a few escapes before the buffer grows.
        StringBuilder out = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                    out.append("\\\\");
                    break;
                case '\'':
                    out.append("\\'");
                    break;
                case '"':
                    out.append("\\\"");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                // U+2028 and U+2029 are line terminators in JavaScript source and would end a
                // string literal. Other control characters pass through unchanged.
                case '\u2028':
                    out.append("\\u2028");
                    break;
                case '\u2029':
                    out.append("\\u2029");
                    break;
                default:
                    out.append(c);
                    break;
            }
        }
        // Example: a'b"c becomes a\'b\"c, and a newline becomes backslash-n.
        return out.toString();
    }
}
