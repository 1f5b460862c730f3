package com.jalvono.frame.http.log;

import android.support.annotation.Nullable;

import com.jalvono.frame.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs the app's GlobalHttpHandler around every call of the client it is added to: the handler
 * may replace the request before it is sent, and gets the response with its body read as text
 * (without consuming it) before the response is handed on.
 */
public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The handler may replace the request; chain.request() is the original one.
        Request request = mHandler.onHttpRequestBefore(chain, chain.request());
        Response response = chain.proceed(request);
        // peekBody copies up to Long.MAX_VALUE bytes, the whole body, into memory and leaves the
        // original body unread for the caller.
        String httpResult = response.body() == null ? null : response.peekBody(Long.MAX_VALUE).string();
        return mHandler.onHttpResultResponse(httpResult, chain, response);
    }

    public static boolean isJson(@Nullable MediaType mediaType) {
        // True for any subtype containing "json", e.g. "vnd.api+json"; a null type gives false.
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase().contains("json");
    }
}
