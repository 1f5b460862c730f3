/*
 * Rewrites outgoing OkHttp requests by their Domain-Name header and hands responses back
 * unchanged. onHttpRequestBefore reads the header from the chain's request, asks the OkHttpWrapper
 * singleton to switch its base URL to the matching ApiManage address, rebuilds the request through
 * RequestHeaderHelper and then moves it onto the returned base URL. Requests without a recognised
 * name go out as the chain holds them.
 */
package com.pelvivel.jk.weather.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jalvono.frame.http.GlobalHttpHandler;
import com.jalvono.frame.http.log.RequestInterceptor;
import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.base.http.OkHttpWrapper;
import com.pelvivel.jk.weather.base.http.RequestHeaderHelper;
import com.pelvivel.jk.weather.modules.debugtool.utils.ApiManage;
import com.pelvivel.jk.weather.modules.debugtool.utils.AppEnvironment;
import com.pelvivel.jk.weather.utils.UaUtils;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ================================================
 * 展示 {@link GlobalHttpHandler} 的用法
 * ================================================
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        switch (AppEnvironment.getServerApiEnvironment()) {
            default:
                break;
        }
        // newRequest starts as the chain's current request; it is returned as is when the header
        // is missing, empty, or names no case below.
        Request newRequest = chain.request();
        //取出 Domain-Name 请求头, 用于切换baseUrl
        Headers headers = newRequest.headers();
        if (headers != null) {
            // Headers.get gives the last value for that name or null when absent, and
            // TextUtils.isEmpty treats null and an empty value alike, so both skip the rewrite.
            String domainName = headers.get("Domain-Name");
            LogUtils.e("Domain-Name:" + domainName);
            if (!TextUtils.isEmpty(domainName)) {
                // Each name switches the shared base URL before the request is rebuilt, so it
                // affects every later request through OkHttpWrapper, and the request itself is
                // moved onto that base URL. Other names keep the chain's request as it is.
                HttpUrl baseUrl = null;
                // The match is exact and case-sensitive: a value such as "User" hits no case,
                // baseUrl stays null and the request is not rebuilt.
                switch (domainName) {
                    case "user":
                        baseUrl = OkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getLoginURL());
                        newRequest = RequestHeaderHelper.getHeaderRequestBuilder(chain).build();
                        break;
                    case "news":
                        baseUrl = OkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getNewsURL());
                        newRequest = RequestHeaderHelper.getHeaderRequestBuilder(chain).build();
                        break;
                    case "time":
                        baseUrl = OkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getTimeURL());
                        newRequest = RequestHeaderHelper.getHeaderRequestBuilder(chain).build();
                        break;
                    case "weimiinfo":
                        baseUrl = OkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getWeimiinfoURL());
                        newRequest = RequestHeaderHelper.getHeaderRequestBuilder(chain).build();
                        break;
                    case "jinritoutiao_retention":
                        baseUrl = OkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getJinritoutiaoRetentionURL());
                        newRequest = RequestHeaderHelper.getHeaderRequestBuilder(chain).build();
                        break;
                    case "weather":
                        baseUrl = OkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getWeatherURL());
                        // The weather request also gets ua and appSign headers; addHeader appends,
                        // so any header of the same name already present stays alongside it.
                        Request.Builder headerRequestBuilder = RequestHeaderHelper.getHeaderRequestBuilder(chain);
                        headerRequestBuilder.addHeader("ua", UaUtils.getUa());
                        headerRequestBuilder.addHeader("appSign", "");
                        newRequest = headerRequestBuilder.build();
                        break;
                }
                // A non-null baseUrl means one case matched; onBaseUrl then applies it to the
                // rebuilt request, so "news" sends the request to the base URL that updateBaseUrl
                // returned for ApiManage.getNewsURL().
                if (baseUrl != null) {
                    newRequest = OkHttpWrapper.onBaseUrl(newRequest, baseUrl);
                }
            }
        } else {
            newRequest = null;
        }
        return newRequest;
    }

    @Override
    @NonNull
    public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        //这里不一定是 Json 可以自己根据 Content-Type 来判断
        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
        }
        // The response goes back exactly as received; neither httpResult nor the body is altered
        // here.
        return response;
    }
}
