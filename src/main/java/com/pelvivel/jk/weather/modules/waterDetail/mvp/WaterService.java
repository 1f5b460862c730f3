package com.pelvivel.jk.weather.modules.waterDetail.mvp;

import com.pelvivel.jk.weather.base.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 分钟级降雨
 */
public interface WaterService {

    /**
     * Minute-level rain at a point; data is the packed (base64 + gzip) WaterEntity JSON that
     * WeatherResponeUtils.getResponseStr unpacks.
     */
    @Headers("Domain-Name: weather")
    @GET("/rain/minutely")
    Observable<BaseResponse<String>> requestWater(@Query("longitude") String longitude, @Query("latitude") String latitude);
}
