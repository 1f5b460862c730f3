package com.pelvivel.jk.weather.modules.home.model;

import com.pelvivel.jk.weather.base.response.BaseResponse;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * 运营位相关接口
 */
public interface OperationDeployService {

    //获取首页右上角运营位数据
    @Headers("Domain-Name: weather")
    @GET("/switch/homeTopRightDeploy")
    Call<BaseResponse> getHomeTopRightDeploy();

}
