/*
 * Single no-argument callback, failCall, that carries no details about the failure.
 */
package com.pelvivel.jk.weather.modules.news.listener;

public interface VideoBackgroudAdsFailCallBack {
    void failCall();
}
