// Stand-in for JsBridge (com.apkfuns.jsbridge), not served by any registry: the JavaScript
// callback a native module method answers through.
package com.apkfuns.jsbridge.module;

public interface JBCallback {
    void apply(Object... args);
}
