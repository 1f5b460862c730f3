// Stand-in for JsBridge (com.apkfuns.jsbridge), not served by any registry: the runtime that
// offers loaded modules to a WebView's pages. Where the library injects a script and talks through
// prompt(), this adds each module with addJavascriptInterface under its module name. A page calls
// <module>.doAction(arg, callbackName), callbackName naming a function of the page; the module's
// @JSBridgeMethod "doAction" runs on the main thread, and its JBCallback.apply(value) calls that
// function with the value.
package com.apkfuns.jsbridge;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.apkfuns.jsbridge.module.JBCallback;
import com.apkfuns.jsbridge.module.JSBridgeMethod;
import com.apkfuns.jsbridge.module.JsModule;

import org.json.JSONObject;

import java.lang.reflect.Method;

public class JsBridge {
    private final JsModule[] modules;

    private JsBridge(JsModule[] modules) {
        this.modules = modules;
    }

    public static JsBridge loadModule(JsModule... modules) {
        return new JsBridge(modules);
    }

    /** Offers the modules to the pages webView loads from now on. */
    public void injectJs(WebView webView) {
        for (JsModule module : modules) {
            module.mContext = webView.getContext();
            webView.addJavascriptInterface(new ModuleObject(module, webView), module.getModuleName());
        }
    }

    /** What a page sees under a module's name. */
    public static class ModuleObject {
        private final JsModule module;
        private final WebView webView;

        ModuleObject(JsModule module, WebView webView) {
            this.module = module;
            this.webView = webView;
        }

        @JavascriptInterface
        public void doAction(String arg, String callbackName) {
            webView.post(() -> call("doAction", arg, callbackName));
        }

        private void call(String methodName, String arg, String callbackName) {
            JBCallback callback = callbackName == null ? null : args -> webView.post(() ->
                    webView.evaluateJavascript(callbackName + "(" + toJs(args) + ")", null));
            for (Method method : module.getClass().getMethods()) {
                JSBridgeMethod bridge = method.getAnnotation(JSBridgeMethod.class);
                if (bridge != null && bridge.methodName().equals(methodName)) {
                    try {
                        method.invoke(module, arg, callback);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }

        /** The values as JavaScript arguments: strings quoted, other values as they print. */
        private static String toJs(Object[] args) {
            StringBuilder js = new StringBuilder();
            for (int i = 0; i < args.length; i++) {
                js.append(i == 0 ? "" : ",");
                js.append(args[i] instanceof String ? JSONObject.quote((String) args[i]) : String.valueOf(args[i]));
            }
            return js.toString();
        }
    }
}
