/*
 * Adapts Retrofit's Callback into two simpler hooks, onSuccess and onFailure(String). A network
 * error becomes a failure message. A response is checked step by step, from the response down to
 * its request URL, and any missing link reports a failure and stops. A non-null body is always
 * passed to onSuccess, and a null body is reported as a failure.
 */
package com.pelvivel.jk.weather.modules.feedback.callback;

import com.pelvivel.jk.weather.base.response.UploadImageResponse;
import com.pelvivel.jk.weather.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class UploadImageCallback<T> implements Callback<T> {
    /**
     * 请求成功
     */
    public abstract void onSuccess(T entity);

    public abstract void onFailure(String msg);


    /**
     * 请求失败
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // If a Throwable exists, its message is forwarded, and that message may still be null.
        // Only a missing Throwable gives the fixed text.
        if (t != null) {
            t.printStackTrace();
            onFailure(t.getMessage());
        } else {
            onFailure("network error");
        }
    }

    /**
     * 请求返回后回调
     *
     * @param call 请求的call
     * @param r    请求的response
     */
    @Override
    public void onResponse(Call<T> call, Response<T> r) {
        CommonUtils.look("response="+r);
        //加入空判断，规避异常
        if (r == null) {
            onFailure("UploadImageCallback response model is null");
            return;
        }
        if (r.raw() == null) {
            onFailure("UploadImageCallback response.raw() is null");
            return;
        }
        if (r.raw().request() == null) {
            onFailure("UploadImageCallback response.raw().request() is null");
            return;
        }
        if (r.raw().request().url() == null) {
            onFailure("UploadImageCallback response.raw().request().url() is null");
            return;
        }
        // Retrofit gives a null body for non-2xx HTTP responses, so HTTP errors end up in the
        // failure branch below.
        if (r.body() != null) {
            if (r.body() instanceof UploadImageResponse) {
                UploadImageResponse wrapperResponse = (UploadImageResponse) r.body();
                // Every code, 0, -1 or any other, leads to onSuccess. A subclass that needs to act
                // on the code must check it inside onSuccess.
                switch (wrapperResponse.getCode()) {
                    case 0:
                        onSuccess(r.body());
                        break;
                    case -1:
                        onSuccess(r.body());
                        break;
                    default:
                        onSuccess(r.body());
                        break;
                }
            } else {
                onSuccess(r.body());
            }
        } else {
            onFailure("LuckCallback response body is null");
        }
    }
}
