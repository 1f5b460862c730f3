/*
 * Single-method callback invoked to request retention, with no arguments and no result.
 */
package com.pelvivel.jk.weather.main.listener;

public interface ImeiRetentionCallBack {
    void onRequestRetention();
}
