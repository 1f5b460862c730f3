/*
 * Builds request pieces for the network layer: a login parameter map, multipart text parts, a JSON
 * header string and a JSON request body. Every method returns a new map, string or body per call
 * and keeps no state. getHeaders reads the current server environment on each call, so switching
 * environments changes the next call's headers.
 */
package com.pelvivel.jk.weather.utils;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.modules.debugtool.utils.AppEnvironment;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

public class ParamUtils {
    /**
     * 微信登录请求参数
     *
     * @param code
     */
    public static Map<String, Object> wechetLogin(String code) {
        // The map holds a single "code" entry with the value exactly as passed.
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("code", code);
        return requestParams;
    }

    public static Map<String, RequestBody> requestBody(Map<String, String> fileParamMap) {
        Map<String, RequestBody> params = new HashMap<>();
        // Each entry becomes a multipart/form-data text part under the same key. A null value is
        // replaced by "" so that RequestBody.create gets a non-null string. For example, {"city":
        // null} yields a part "city" with a zero-length body.
        for (String key : fileParamMap.keySet()) {
            MediaType mediaType = MediaType.parse("multipart/form-data");
            RequestBody requestiod = RequestBody.create(mediaType, fileParamMap.get(key) == null ? "" : fileParamMap.get(key));
            params.put(key, requestiod);
        }
        return params;
    }

    public static String getHeaders() {
        String env = "ErVbrAcgeqx4rnvigsxU9KcF5yt4RJfsXOoBl9Mxqgp9O/vwd24KZzk2BpSCVpXVILvZSsWRaIjlrhB8DRT5Hw==";
        String group = "MX+SWMgU4DqH+euS75OOpxN3ROzeU7ap6VuiLx9ssWKmqOka9/DbmrXmtaJUW5T6VPgZRprkXDBgiBLsKZmcEA==";
        String platformId = "mtJrYxVbj/i0pSdxPY5TUO3hqNtcGhan8P/4wWLCRrnw7XcmXeoww6ir/tK4DSrA/CXNzoIXtAUJrPCNl7RGbA==";

        // Uat, Dev and Test each replace all three values. Any other environment keeps the initial
        // set assigned above.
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

        }


        // The headers are serialized as one JSON object string rather than as separate HTTP
        // headers. source is fixed at "3", version and ua come from helpers, and timestamp, uuid
        // and appSign are sent blank.
        JsonObject headersJsonObject = new JsonObject();
        headersJsonObject.addProperty("env", env);
        headersJsonObject.addProperty("group", group);
        headersJsonObject.addProperty("platform-id", platformId);
        headersJsonObject.addProperty("source", "3");
        headersJsonObject.addProperty("timestamp", "");
        headersJsonObject.addProperty("uuid", "");
        headersJsonObject.addProperty("version", AppInfoUtils.getVersionName());
        headersJsonObject.addProperty("ua", UaUtils.getUa());
        headersJsonObject.addProperty("appSign", "");
        return headersJsonObject.toString();
    }

    public static RequestBody createRequestBody(Map<String, Object> requestParams) {
        // A null map is logged and null is returned, so callers must check before enqueueing a
        // request.
        if (requestParams == null) {
            LogUtils.e("requestParams is null");
            return null;
        }
        // JsonUtils.encode turns the map into JSON, which is sent with a UTF-8 JSON media type.
        String jsonStr = JsonUtils.encode(requestParams);
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(mediaType, jsonStr);
    }
}
