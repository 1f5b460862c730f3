package com.pelvivel.jk.weather.modules.feedback.callback;

import com.pelvivel.jk.weather.base.response.UploadImageResponse;
import com.pelvivel.jk.weather.utils.CommonUtils;

import f.b_2;
import f.d_2;
import f.v;

/**
 * Callback that turns responses into onSuccess/onFailure(String). Any non-null body counts as
 * success.
 */
public abstract class UploadImageCallback<T> implements d_2<T> {
    /**
     * 请求成功
     */
    public abstract void onSuccess(T entity);

    public abstract void onFailure(String msg);


    /**
     * 请求失败
     */
    @Override
    public void onFailure(b_2<T> call, Throwable t) {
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
    public void onResponse(b_2<T> call, v<T> r) {
        CommonUtils.look("response="+r);
        //加入空判断，规避异常
        if (r == null) {
            onFailure("UploadImageCallback response model is null");
            return;
        }
        if (r.e() == null) {
            onFailure("UploadImageCallback response.raw() is null");
            return;
        }
        if (r.e().y() == null) {
            onFailure("UploadImageCallback response.raw().request() is null");
            return;
        }
        if (r.e().y().g() == null) {
            onFailure("UploadImageCallback response.raw().request().url() is null");
            return;
        }
        if (r.a() != null) {
            if (r.a() instanceof UploadImageResponse) {
                UploadImageResponse wrapperResponse = (UploadImageResponse) r.a();
                // Every code, 0, -1 or any other, passes to onSuccess, so callers must check
                // getCode themselves.
                switch (wrapperResponse.getCode()) {
                    case 0:
                        onSuccess(r.a());
                        break;
                    case -1:
                        onSuccess(r.a());
                        break;
                    default:
                        onSuccess(r.a());
                        break;
                }
            } else {
                onSuccess(r.a());
            }
        } else {
            onFailure("LuckCallback response body is null");
        }
    }
}
