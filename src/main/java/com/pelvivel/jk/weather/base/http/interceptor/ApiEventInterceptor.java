/*
 * Rewrites each outgoing request according to its Domain-Name header, then reads back and logs the
 * reply before returning it. For a known domain it asks the shared OkHttpWrapper to update the
 * base URL, rebuilds the request with RequestHeaderHelper, and moves it onto that URL with
 * OkHttpWrapper.onBaseUrl. A connectivity check through NetworkUtil runs before the call proceeds,
 * and it fails with an IOException when the device is offline. After the reply arrives, the body
 * is buffered, decoded with its declared charset and parsed as a BaseResponse. Errors in this
 * read-back are only printed, so the response from the chain is still returned.
 */
package com.pelvivel.jk.weather.base.http.interceptor;

import android.text.TextUtils;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.http.OkHttpWrapper;
import com.pelvivel.jk.weather.base.http.RequestHeaderHelper;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.debugtool.utils.ApiManage;
import com.pelvivel.jk.weather.utils.NetworkUtil;
import com.pelvivel.jk.weather.utils.UaUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

/**
 * 接口拦截:根据Domain-Name进行baseUrl切换或对返回码进行处理
 */
public class ApiEventInterceptor implements Interceptor {
    /**
     * Fallback charset for decoding response bodies whose content type is missing or names no
     * charset.
     */
    private final Charset UTF8 = Charset.forName("UTF-8");
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Any failure while reading or rewriting the request is reported as an IOException;
        // a request left null makes the interceptor return null instead of a response.
        Request request = null;
        try {
            request = chain.request();
            Headers headers = request.headers();
            if (headers != null) {
                // Only the domains the services name change anything: the base URL is switched
                // and the request moved onto it; other values keep the original request unchanged.
                String domain = headers.get("Domain-Name");
                LogUtils.e("Domain-Name:" + domain);
                if (!TextUtils.isEmpty(domain)) {
                    HttpUrl baseUrl = null;
                    // A domain that matches no case leaves baseUrl null, so the request goes out
                    // with its original URL.
                    switch (domain) {
                        case "user":
                            baseUrl = OkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getLoginURL());
                            // The request is rebuilt from the chain through the header helper, so
                            // it picks up the shared headers before it is moved to the new base
                            // URL.
                            request = RequestHeaderHelper.getHeaderRequestBuilder(chain).build();
                            break;

                        case "news":
                            baseUrl = OkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getNewsURL());
                            request = RequestHeaderHelper.getHeaderRequestBuilder(chain).build();
                            break;

                        case "time":
                            baseUrl = OkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getTimeURL());
                            request = RequestHeaderHelper.getHeaderRequestBuilder(chain).build();
                            break;

                        case "weimiinfo":
                            baseUrl = OkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getWeimiinfoURL());
                            request = RequestHeaderHelper.getHeaderRequestBuilder(chain).build();
                            break;

                        case "jinritoutiao_retention":
                            baseUrl = OkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getJinritoutiaoRetentionURL());
                            request = RequestHeaderHelper.getHeaderRequestBuilder(chain).build();
                            break;

                        case "weather":
                            baseUrl = OkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getWeatherURL());
                            // Weather requests also get a ua header from UaUtils and an appSign
                            // header, on top of the shared headers.
                            Request.Builder builder = RequestHeaderHelper.getHeaderRequestBuilder(chain);
                            builder.addHeader("ua", UaUtils.getUa());
                            builder.addHeader("appSign", "");
                            request = builder.build();
                            break;
                    }
                    // The rewrite happens only when a case matched and the wrapper returned a URL.
                    if (baseUrl != null) {
                        request = OkHttpWrapper.onBaseUrl(request, baseUrl);
                    }
                }
            } else {
                request = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Wrapping every failure in an IOException lets OkHttp report it to the caller as a
            // normal network failure instead of an unchecked crash.
            throw new IOException(e);
        }

        if (request == null) {
            return null;
        }

        // This check runs after the rewrite and before anything is sent, so an offline device
        // fails at once with an IOException that has no message.
        if (!NetworkUtil.isNetworkActive(MainApp.getContext())) {
            throw new IOException();
        }

        Response originResponse = chain.proceed(request);
        if (originResponse != null) {
            try {

                ResponseBody responseBody = originResponse.body();
                //获取响应头
                Headers allHeader = originResponse.headers();
                LogUtils.e("ApiEventInterceptor 返回 headers->>>" + allHeader);
                String reqid = allHeader.get("X-Reqid");
                request.url().encodedPath();
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                // After the request above, the source's buffer holds the whole body, so it can be
                // read without consuming the stream itself.
                Buffer buffer = source.buffer();
                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    try {
                        // This takes the charset named in the content type, or UTF-8 when it names
                        // none. An unsupported charset name throws, and charset then stays UTF-8.
                        charset = contentType.charset(UTF8);
                    } catch (UnsupportedCharsetException e) {
                        e.printStackTrace();
                    }
                }
                // Reading from a clone leaves the buffered bytes in place, so whoever consumes the
                // response later still gets the full body.
                String res = buffer.clone().readString(charset);
                // An empty body is not parsed.
                if (!TextUtils.isEmpty(res)) {
                    Gson gson = new Gson();
                    try {
                        LogUtils.e("ApiEventInterceptor 请求 url->>>" + originResponse.request().url().toString());
                        // A body that is not valid JSON throws JsonSyntaxException, which is
                        // printed below, and the response is still returned.
                        BaseResponse baseResponse = gson.fromJson(res, BaseResponse.class);
                        if (baseResponse.isSuccess()) {
                            originResponse.networkResponse().sentRequestAtMillis();
                            long failTime = System.currentTimeMillis();
                        }

                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Any other failure while inspecting the reply is printed and swallowed; it never
                // replaces the response.
                e.printStackTrace();
            }

        }
        // The response from the chain is returned unchanged, whatever the inspection above found.
        return originResponse;
    }
}
