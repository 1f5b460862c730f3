/*
 * Retrofit declaration of one GET call that fetches forecast video data for an area code,
 * delivered as an RxJava Observable of a BaseResponse.
 */
package com.pelvivel.jk.weather.modules.forecast.services;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherForecastResponseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface WeatherForecastService {

    /**
     * Retrofit sends this as a plain request header named Domain-Name with the value weather.
     */
    @Headers("Domain-Name: weather")
    @GET("/forecastvideo/getForecastVideo")
    Observable<BaseResponse<WeatherForecastResponseEntity>> getWeatherForecastInfo(@Query("areaCode")  String areaCode);
}
