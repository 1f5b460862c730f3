/*
 * Single-method callback passed into showAdMore and invoked through cancle().
 */
package com.pelvivel.jk.weather.modules.news.listener;

public interface OnAdPauseCancleListener {
    void cancle();
}
