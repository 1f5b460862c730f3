/*
 * Retrofit interface for news endpoints: the pooled info stream, an encryption lookup, a server
 * timestamp and the info stream master switch. Each method returns an RxJava Observable and sends
 * a Domain-Name header with its own key alongside the relative path.
 */
package com.pelvivel.jk.weather.modules.news.services;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.news.entitys.BaseNewsResponse;
import com.pelvivel.jk.weather.modules.news.entitys.EncryptResponse;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamEntity;
import com.pelvivel.jk.weather.modules.news.entitys.TimeResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface NewsService {

    @Headers({"Domain-Name: news"})
    @POST("/newsapi/newspoolV2")
    Observable<BaseNewsResponse<List<InfoStreamEntity>>> getDfInfoStreams(@QueryMap Map<String, Object> params);

    @Headers({"Domain-Name: weimiinfo"})
    @POST("/appidfa_encryption/appidfa")
    Observable<EncryptResponse> getEncrypt(@QueryMap Map<String, Object> params);

    /**
     * Takes no parameters; the reply is parsed as TimeResponse.
     */
    @Headers({"Domain-Name: time"})
        @GET("/newskey/ts")
    Observable<TimeResponse> getTimes();

    /**
     * 获取信息流总开关
     */
    @Headers({"Domain-Name: weather"})
    @GET("/switch/information")
    Observable<BaseResponse<Integer>> getInfoStreamsOpenState();
}
