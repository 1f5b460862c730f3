package com.pelvivel.jk.weather.modules.debugtool.utils;

import android.text.TextUtils;

import com.pelvivel.jk.weather.modules.debugtool.DebugManager;

/**
 * Base URLs of the servers, looked up on every request (GlobalHttpHandlerImpl,
 * ApiEventInterceptor → OkHttpWrapper.updateBaseUrl). In this order:
 * <ol>
 * <li>the Java system property {@value #PROPERTY_BASE_URL}, which applies to every domain
 * (e.g. {@code -Dapi.base.url=http://127.0.0.1:8080/}; Retrofit needs the trailing "/");</li>
 * <li>the address chosen in the debug tool, else the one its config (DebugManager,
 * debug_config.xml) gives for the current server environment;</li>
 * <li>else {@value #LOCAL_BASE_URL}: this build holds no server address of its own.</li>
 * </ol>
 */
public class ApiManage {

    public static final String PROPERTY_BASE_URL = "api.base.url";
    static final String LOCAL_BASE_URL = "http://127.0.0.1/";

    /** Domain "weather". */
    public static String getWeatherURL() {
        // Read on every call, so a property set at run time applies from the next request. An
        // empty value counts as unset.
        String url = System.getProperty(PROPERTY_BASE_URL);
        return !TextUtils.isEmpty(url) ? url : orLocal(DebugManager.getmCurrApiAddress());
    }

    /** Domain "user". */
    public static String getLoginURL() {
        // This is the same property as getWeatherURL, so one override redirects both domains.
        String url = System.getProperty(PROPERTY_BASE_URL);
        return !TextUtils.isEmpty(url) ? url : orLocal(DebugManager.getmCurrLoginAddress());
    }

    /** Domain "news": the debug tool lists no server of its own for it, so the API server's. */
    public static String getNewsURL() {
        // Follows getWeatherURL in full, the system property included.
        return getWeatherURL();
    }

    /** Domain "time": the debug tool lists no server of its own for it, so the API server's. */
    public static String getTimeURL() {
        return getWeatherURL();
    }

    /** Domain "weimiinfo": the debug tool lists no server of its own for it, so the API server's. */
    public static String getWeimiinfoURL() {
        return getWeatherURL();
    }

    /**
     * Domain "jinritoutiao_retention": the debug tool lists no server of its own for it, so the API
     * server's.
     */
    public static String getJinritoutiaoRetentionURL() {
        return getWeatherURL();
    }

    private static String orLocal(String url) {
        // Null and empty both fall back, e.g. when there is no config file or no entry for the
        // current environment.
        return TextUtils.isEmpty(url) ? LOCAL_BASE_URL : url;
    }
}
