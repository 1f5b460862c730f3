package com.pelvivel.jk.weather.modules.home.model;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 天气请求
 */
public interface TodayWeatherService {

    /**
     * 获取今日天气
     */
    @Headers("Domain-Name: weather")
    @GET("/weather/today")
    Observable<BaseResponse<List<WeatherResponseContent>>> getTodayWeather(@Query("areaCodesStr") String areaCodesStr);
}
