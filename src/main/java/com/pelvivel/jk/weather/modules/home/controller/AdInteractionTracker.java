/*
 * Receives interaction events from the native ad registered in bindAdData and turns them into log
 * lines and analytics events. A plain click and a creative-button click both record the same click
 * event name, so the collected data does not tell them apart. A show records a separate custom
 * event. Null ads are ignored.
 */
package com.pelvivel.jk.weather.modules.home.controller;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

class AdInteractionTracker implements TTNativeAd.AdInteractionListener {
    final WeatherForecastVideoController controller;

    AdInteractionTracker(WeatherForecastVideoController controller_) {
        this.controller = controller_;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        if (ad != null) {
            LogUtils.d("WeatherForecastVideoController", "广告" + ad.getTitle() + "被点击");
            DataCollectUtils.collectClickEvent("视频流贴片广告点击");
        }
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        if (ad != null) {
            LogUtils.d("WeatherForecastVideoController", "广告" + ad.getTitle() + "被创意按钮被点击");

            DataCollectUtils.collectClickEvent("视频流贴片广告点击");
        }
    }


    @Override
    public void onAdShow(TTNativeAd ad) {
        if (ad != null) {
            LogUtils.d("WeatherForecastVideoController", "广告" + ad.getTitle() + "展示");
            DataCollectUtils.collectCustomEvent("视频流贴片广告展示");
        }
    }

}
