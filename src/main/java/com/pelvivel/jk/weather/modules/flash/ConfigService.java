/*
 * Retrofit interface declaring a GET request for the app's switch-info list, tagged with a
 * Domain-Name header of weather.
 */
package com.pelvivel.jk.weather.modules.flash;

import com.pelvivel.jk.weather.base.response.BaseResponse;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * @Describe 获取app信息业务接口
 */
public interface ConfigService {

    @Headers({"Domain-Name: weather"})
    @GET("/switcherNew/getSwitchInfoList")
    Call<BaseResponse> getInfoSwitch();


}
