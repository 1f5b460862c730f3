/*
 * Receives the ad SDK's interaction callbacks for the ad registered in bindAdData, logging each
 * event with the ad title and reporting it through DataCollectUtils. Creative-button clicks and
 * ordinary clicks report the same click event name, and each callback ignores a null ad.
 */
package com.pelvivel.jk.weather.modules.news.controller;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

/**
 * 广告与互动组件的跟踪
 */
class AdInteractionTracker implements TTNativeAd.AdInteractionListener {
    final NewsStandardVideoController controller;

    AdInteractionTracker(NewsStandardVideoController newsStandardVideoController) {
        controller = newsStandardVideoController;
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        if (ad != null) {
            LogUtils.d("NewsStandardVideoContro", "广告" + ad.getTitle() + "被创意按钮被点击");
            DataCollectUtils.collectClickEvent("视频流贴片广告点击");
        }
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        if (ad != null) {
            LogUtils.d("NewsStandardVideoContro", "广告" + ad.getTitle() + "展示");
            DataCollectUtils.collectCustomEvent("视频流贴片广告展示");
        }
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        if (ad != null) {
            LogUtils.d("NewsStandardVideoContro", "广告" + ad.getTitle() + "被点击");
            DataCollectUtils.collectClickEvent("视频流贴片广告点击");
        }
    }
}
