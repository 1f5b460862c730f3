/*
 * Declares a Retrofit API for the home screen's weather backend, where every method returns an
 * RxJava Observable wrapping a BaseResponse, and nothing is sent until the caller subscribes. GET
 * endpoints take plain query strings such as an area code plus optional longitude and latitude.
 * POST endpoints send a caller-built OkHttp RequestBody unchanged. Every endpoint carries the same
 * Domain-Name: weather header. Payloads are typed as WeatherBean, WeatherResponseContent, a list
 * of splash image entities, or a raw String the caller must parse itself.
 */
package com.pelvivel.jk.weather.modules.home.business;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.SplashImageResponseEntity;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeCityWeatherService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";


    /**
     * 天气详情
     * @param areaCode
     * @return
     */
    @GET("/data/base")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<WeatherBean>> requestWeatherData(@Query("areaCode") String areaCode);
    /**
     * Same endpoint as the one-argument overload, but it also sends coordinates. Retrofit omits a
     * query parameter whose value is null, so null longitude and latitude produce the same request
     * as the shorter form.
     */
    @GET("/data/base")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<WeatherBean>> requestWeatherData(@Query("areaCode") String areaCode, @Query("longitude") String logitude, @Query("latitude") String latitude);

    /**
     * 获取启动广告图
     *
     * @return
     */
    @Headers("Domain-Name: weather")
    @POST("/switcherNew/getStartImage")
    Observable<BaseResponse<List<SplashImageResponseEntity>>> getStartImage(@Body RequestBody baseRequest);

    /**
     * Registers the location for rain reminders; the body type RequestBody is sent as-is by the configured
     * converter.
     */
    @Headers("Domain-Name: weather")
    @POST("/position/upload")
    Observable<BaseResponse<String>> uploadPositionCityRainRemind(@Body RequestBody baseRequest);

    /**
     * Counterpart of the upload call: it removes a registration identified by uuid and area code,
     * sent as GET query parameters rather than a body.
     */
    @GET("/position/unload")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<String>> unloadPositionCityRainRemind(@Query("uuid") String uuid
            , @Query("areaCode") String areaCode);


    /**
     * Real-time conditions for an area; the payload is the shared WeatherResponseContent type, not
     * WeatherBean.
     */
    @GET("/realtime/getWeatherRealTime")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(@Query("areaCode") String areaCode);
    /**
     * Coordinate variant of the real-time request; the same null-omission rule as in
     * requestWeatherData applies.
     */
    @GET("/realtime/getWeatherRealTime")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(@Query("areaCode") String areaCode,@Query("longitude") String longitude,@Query("latitude") String latitude);


    // 未来*天
    @GET("/weather/sixteenDay")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<WeatherResponseContent>> getWeather15DayList(@Query("areaCode") String areaCode);

    // 未来72小时
    @GET("/weatherRecordHour/seventyTwoHours")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<WeatherResponseContent>> getWeather72HourList(@Query("areaCode") String areaCode);

    /**
     * Takes no parameters, and the payload arrives as a raw String inside BaseResponse, so
     * decoding is left to the caller.
     */
    @GET("/prediction/query")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<String>> geCesuanList();

    // 语音合成
    @Headers("Domain-Name: weather")
    @POST("/speechSynthesisOpen/textToAudio")
    Observable<BaseResponse<String>> textToVoice(@Body RequestBody baseRequest);

    // 获取配置信息
    @Headers("Domain-Name: weather")
    @POST("/config/base")
    Observable<BaseResponse<String>> requestConfigData(@Body RequestBody baseRequest);

}
