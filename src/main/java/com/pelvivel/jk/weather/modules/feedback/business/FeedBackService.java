/*
 * Retrofit interface for the feedback endpoints. There are two pairs of calls: one posts a
 * feedback body to /feedback/save and the other sends multipart parts to /file/upload. Each
 * endpoint comes in two forms. One returns an RxJava Observable to subscribe to, and the other
 * returns a Call to enqueue with a callback such as UploadImageCallback.
 */
package com.pelvivel.jk.weather.modules.feedback.business;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.UploadImageResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;

import okhttp3.RequestBody;

import retrofit2.Call;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface FeedBackService {
    static final String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * 反馈意见
     */
    @POST("/feedback/save")
    @Headers({"Domain-Name: weather"})
    Observable<BaseResponse<WeatherResponseContent>> feedbackSuggest(@Body RequestBody body);

    /**
     * 反馈意见
     */
    @POST("/feedback/save")
    @Headers({"Domain-Name: weather"})
    Call<BaseResponse> feedbackSuggestByService(@Body RequestBody body);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/file/upload")
    @Headers({"Domain-Name: weather"})
    Observable<UploadImageResponse<List>> upload(@PartMap Map<String, RequestBody> maps);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/file/upload")
    @Headers({"Domain-Name: weather"})
    Call<BaseResponse> uploadByService(@PartMap Map<String, RequestBody> maps);
}
