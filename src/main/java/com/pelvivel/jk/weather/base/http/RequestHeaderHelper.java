/*
 * Builds the common headers added to outgoing requests. It picks three fixed header values by the
 * server environment that AppEnvironment reports, copies the chain's current request into a new
 * builder, and adds device, app, time and environment headers. Language, package name, phone model
 * and uuid are fetched once through the static getters and kept in static fields. The caller owns
 * the returned builder and must call build() itself.
 */
package com.pelvivel.jk.weather.base.http;

import android.text.TextUtils;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.modules.debugtool.utils.AppEnvironment;
import com.pelvivel.jk.weather.utils.AppInfoUtils;
import com.pelvivel.jk.weather.utils.SystemUtil;
import com.pelvivel.jk.weather.utils.UuidHelpUtil;

import okhttp3.Interceptor;
import okhttp3.Request;

public class RequestHeaderHelper {
    /**
     * These start empty so that each getter below fills its field on first use. If a source
     * returns null or an empty value, the field stays empty and the lookup is repeated on every
     * later call.
     */
    private static String language = "";
    private static String packageName = "";
    private static String phoneModel = "";
    private static String uuid = "";

    /**
     * Returns a builder rather than a Request, so a caller can still change headers before
     * building. addHeader appends, so a name the original request already carries ends up with two
     * values.
     */
    public static Request.Builder getHeaderRequestBuilder(Interceptor.Chain chain) {
        String env;//环境请求头
        String group;
        String platformId;
        // Uat, Dev and Test each have their own env, group and platform-id values. Any other
        // environment value falls through to default.
        switch (AppEnvironment.getServerApiEnvironment()) {
            case Uat:
                env = "KsFcXHNiSq0eSPdmkx1p6hyZlaV6O/qpv82N9kf8EHyVXCGcwFwONB3H7JQYVEPMrNFD4dS7rsiKxwMiLhJxtw==";
                group = "tK9+xnpcyEhjAxX1MflNdMSN4wvnN+fA2Sasj4NrqDrrpyaC5Axpb5RQsTTW9vtScNB/lxyud/7GiawKoMMLtA==";
                platformId = "nCR3AJKRIb4qC2fQgYN6YHEEQpzwT3VzIlo+hf+kdtQtCcrJQxj60BOzw7tWLRHMOWU17LkFwLKm57fxyMFphQ==";
                break;
            case Dev:
                env = "gMUoh3hIftoweQel/13zpABRZD2KWPaPsAwZA1BK5hcf9GoM7Q2uOd0ljXaueRGJmnvOh+rMjqxrUkXmt3xYsg==";
                group = "Z3zqJsDTXVeldqo6C2fDcqLyy0JvHCOAujLpX8A/0T38mUlGYFQL8FNPtrjU5OZr1gZVYz3/kQ/IGqz/aWKDVQ==";
                platformId = "dqhngAPOWQX6DzId6uNpOJjmMF1NtbBDZd6jrXZfZPXI7kT3JasuALzur2t+f6KWDD/F3/J1mBhF7D34s+mJtQ==";
                break;
            case Test:
                env = "HO9gbqo35qYT91j0fiy/x37Icbkd2UoTnCN2eQ+Y1aFTxFB6Bi3BGI0WurW823fqjOEgvE7ZV1h7Ocf4EZoXBg==";
                group = "mDA+2UicASikWBs82nbK14Vt9Jc764HXfQ9rzsKfBb4U6933qdjhlc5l8U9hewntrA43WwTSxfLU1eJYTjMEGg==";
                platformId = "Dy5WK0YIUUE2CArFoDtrNZicTGv+HIu5729Ji+Y/j/bhqXUqrSgeROXXuR3m6Ajtsaa8u1m/Li8HptvzWMGuTA==";
                break;
            default:
                env = "ErVbrAcgeqx4rnvigsxU9KcF5yt4RJfsXOoBl9Mxqgp9O/vwd24KZzk2BpSCVpXVILvZSsWRaIjlrhB8DRT5Hw==";
                group = "MX+SWMgU4DqH+euS75OOpxN3ROzeU7ap6VuiLx9ssWKmqOka9/DbmrXmtaJUW5T6VPgZRprkXDBgiBLsKZmcEA==";
                platformId = "mtJrYxVbj/i0pSdxPY5TUO3hqNtcGhan8P/4wWLCRrnw7XcmXeoww6ir/tK4DSrA/CXNzoIXtAUJrPCNl7RGbA==";
                break;
        }
        // Starting from the chain's request keeps its URL, method, body and existing headers.
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Content-Type", "application/json;charset=utf-8");
        builder.addHeader("request-id", AppInfoUtils.getRequestId());
        builder.addHeader("deviceType", "Android");
        builder.addHeader("os-version", "0");
        builder.addHeader("uuid", getUuid());
        builder.addHeader("sdk-version", SystemUtil.getSDK() + "");
        builder.addHeader("phone-model", getPhoneModel());
        builder.addHeader("channel", MainApp.getChannelName());
        builder.addHeader("version", MainApp.getVersionName());
        builder.addHeader("versionCode", AppInfoUtils.getVersionCode() + "");
        builder.addHeader("app-name-code", "2");
        // This is taken on each call, so every request carries the time, in milliseconds, at which
        // its headers were built.
        builder.addHeader("timestamp", System.currentTimeMillis() + "");
        builder.addHeader("package-name", getPackageName());
        builder.addHeader("app-id", "");//应用APPID
        builder.addHeader("env", env);
        builder.addHeader("group", group);
        builder.addHeader("platform-id", platformId);
        builder.addHeader("source", "3");
        builder.addHeader("token", "");
        builder.addHeader("UserId", "");
        builder.addHeader("sign", "");
        builder.addHeader("access-token", "");
        builder.addHeader("language", getLanguage());

        return builder;
    }

    /**
     * Each getter caches the first non-empty result. TextUtils.isEmpty treats null and an empty
     * string the same way.
     */
    public static String getLanguage() {
        if (TextUtils.isEmpty(language)) {
            language = SystemUtil.getSystemLanguage();
        }
        return language;
    }

    public static String getPackageName() {
        if (TextUtils.isEmpty(packageName)) {
            packageName = AppInfoUtils.getPackageName();
        }

        return packageName;
    }

    public static String getPhoneModel() {
        if (TextUtils.isEmpty(phoneModel)) {
            phoneModel = SystemUtil.getSystemModel();
        }

        return phoneModel;
    }

    public static String getUuid() {
        if (TextUtils.isEmpty(uuid)) {
            uuid = UuidHelpUtil.getUuid();
        }

        return uuid;
    }
}
