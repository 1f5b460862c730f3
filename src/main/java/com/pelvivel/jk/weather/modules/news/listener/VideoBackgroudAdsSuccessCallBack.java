/*
 * Single no-argument callback, successCall, that carries no result data.
 */
package com.pelvivel.jk.weather.modules.news.listener;

public interface VideoBackgroudAdsSuccessCallBack {
    void successCall();
}
