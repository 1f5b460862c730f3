/*
 * Retrofit interface with a single call that posts a caller-built RequestBody to the video info
 * endpoint and yields the result wrapped in BaseResponse.
 */
package com.pelvivel.jk.weather.modules.news.services;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.news.entitys.ResponseVideoDataEntity;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface VideoService {
    /**
     * 请求视频信息
     */
    @Headers(value = {"Domain-Name: weather"})
    @POST("/video/getVideoInfo")
    Observable<BaseResponse<ResponseVideoDataEntity>> requestVideoInfo(@Body RequestBody body);
}
