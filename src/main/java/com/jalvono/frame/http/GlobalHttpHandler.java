package com.jalvono.frame.http;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's hook into every request and response of the repository manager's OkHttp client;
 * RequestInterceptor calls it.
 */
public interface GlobalHttpHandler {

    /**
     * @return the request to send instead of {@code request}
     */
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);

    /**
     * @param httpResult the response body as text, or null when there is none
     * @return the response to hand on instead of {@code response}
     */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);
}
