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

import d.B;
import d.I;
import d.N;
import d.z;

/**
 * ================================================
 * 展示 {@link GlobalHttpHandler} 的用法
 * ================================================
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Held so the handler can be built with a Context.
     */
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public I onHttpRequestBefore(@NonNull B.a_2 chain, @NonNull I request) {
        // This switch has only a default branch, so every environment goes down the same path.
        switch (AppEnvironment.getServerApiEnvironment()) {
            default:
                break;
        }
        // Builds from the chain's request, not from the request parameter.
        I newRequest = chain.b();
        //取出 Domain-Name 请求头, 用于切换baseUrl
        z headers = newRequest.c();
        if (headers != null) {
            String domainName = headers.a("Domain-Name");
            LogUtils.e("Domain-Name:" + domainName);
            if (!TextUtils.isEmpty(domainName)) {
                // Each name switches the shared base URL before the request is rebuilt, so it
                // affects every later request through OkHttpWrapper. Names other than these two
                // keep the chain's request as it is.
                switch (domainName) {
                    case "user":
                        OkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getLoginURL());
                        newRequest = RequestHeaderHelper.getHeaderRequestBuilder(chain).a();
                        break;
                    case "weather":
                        OkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getWeatherURL());
                        I.a_2 headerRequestBuilder = RequestHeaderHelper.getHeaderRequestBuilder(chain);
                        // Only weather requests get the ua header and the appSign header.
                        headerRequestBuilder.a("ua", UaUtils.getUa());
                        headerRequestBuilder.a("appSign", "");
                        newRequest = headerRequestBuilder.a();
                        break;
                }
            }
        } else {
            newRequest = null;
        }
        return newRequest;
    }

    @Override
    @NonNull
    public N onHttpResultResponse(@Nullable String httpResult, @NonNull B.a_2 chain, @NonNull N response) {
        //这里不一定是 Json 可以自己根据 Content-Type 来判断
        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.a().contentType())) {
        }
        return response;
    }
}
