/*
 * Declares three Retrofit GET calls, each returning a server switch as an Integer inside
 * BaseResponse: feed ads, splash ads and the Android splash ad. All three send the same
 * Domain-Name header, and each request starts only when its Observable is subscribed.
 */
package com.pelvivel.jk.weather.modules.home.model;

import com.pelvivel.jk.weather.base.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface AdsService {
    /**
     * 首页信息流广告
     */
    @Headers("Domain-Name: weather")
    @GET("/switch/advertisement")
    Observable<BaseResponse<Integer>> getInfostreamAdsOpenState();

    /***
     * 开屏广告
     */
    @Headers("Domain-Name: weather")
    @GET("/switch/openScreenAdvertising")
    Observable<BaseResponse<Integer>> getScreenAdsOpenState();

    /**
     * android 版上运开屏广告
     */
    @Headers("Domain-Name: weather")
    @GET("/switch/androidOpenScreenAdvertising")
    Observable<BaseResponse<Integer>> getAndroidScreenAdsOpenState();
}
