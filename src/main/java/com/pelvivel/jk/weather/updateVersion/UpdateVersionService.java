/*
 * Retrofit declaration of the latest-version query, sent with a Domain-Name header of "weather".
 */
package com.pelvivel.jk.weather.updateVersion;

import com.pelvivel.jk.weather.base.response.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface UpdateVersionService {

    /**
     * All four values go out as query parameters; Retrofit leaves out any that are passed as null.
     */
    @GET("/version/getLastVersion")
    @Headers("Domain-Name: weather")
    retrofit2.Call<BaseResponse> getVersionInfo(@Query("deviceType") String deviceType, @Query("channelId") String channelId, @Query("versionSerialNo") String versionSerialNo, @Query("versionNo") String versionNo);

}
