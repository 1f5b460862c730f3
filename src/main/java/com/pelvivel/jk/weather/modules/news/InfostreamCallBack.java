/*
 * Callback that receives either a successful result of type T or the Throwable from a failure.
 */
package com.pelvivel.jk.weather.modules.news;

public interface InfostreamCallBack<T> {
    void onChangeSuccess(T datas);

    void onChangeFailed(Throwable e);
}
