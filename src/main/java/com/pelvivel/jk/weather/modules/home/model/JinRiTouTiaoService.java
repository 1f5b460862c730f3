/*
 * Declares one Retrofit POST that sends a caller-built request body to a channel activation
 * callback and returns a String-typed response wrapper; the request runs on subscription.
 */
package com.pelvivel.jk.weather.modules.home.model;

import com.pelvivel.jk.weather.base.response.JinRiTouTiaoBaseResponse;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface JinRiTouTiaoService {

    //二部渠道激活回调接口
    @Headers("Domain-Name: jinritoutiao_retention")
    @POST("/api/secondaryRetention/notify")
    Observable<JinRiTouTiaoBaseResponse<String>> secondaryRetention(@Body RequestBody callbackRequest);
}
