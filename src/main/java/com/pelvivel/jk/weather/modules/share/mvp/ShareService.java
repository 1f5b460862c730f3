package com.pelvivel.jk.weather.modules.share.mvp;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.share.mvp.model.ShareBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 天气分享
 */
public interface ShareService {

    /**
     * Share pages of an area: today's ShareBean first, tomorrow's second.
     */
    @Headers("Domain-Name: weather")
    @GET("/share/content")
    Observable<BaseResponse<List<ShareBean>>> getShareContent(@Query("areaCode") String areaCode);
}
