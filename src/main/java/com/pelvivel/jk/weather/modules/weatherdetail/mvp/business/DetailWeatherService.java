/*
 * Retrofit interface with a single GET endpoint that takes a day string and emits the wrapped
 * BaseResponse result.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.business;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.GanZiBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface DetailWeatherService {

    //黄历数据
    @GET("/v1/calendar/get/yjData")
    @Headers({"Domain-Name: weather"})
    Observable<BaseResponse<GanZiBean>> getYjData(@Query("day") String day);

}
