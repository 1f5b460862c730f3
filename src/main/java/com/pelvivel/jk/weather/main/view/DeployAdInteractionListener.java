/*
 * Logs each of the three interaction callbacks the ad SDK fires for the feed ad, at warning level
 * under the tag "DataCollectEvent". Nothing is reported or changed, and the view and ad arguments
 * are not read.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * Ad callbacks for the mid-page feed ad of one DeployAdItemView; the events are only logged.
 */
class DeployAdInteractionListener implements TTNativeAd.AdInteractionListener {
    final DeployAdItemView deployAdItemView;

    DeployAdInteractionListener(DeployAdItemView deployAdItemView) {
        this.deployAdItemView = deployAdItemView;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        LogUtils.w("DataCollectEvent", "deployAditem onAdClicked");
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        LogUtils.w("DataCollectEvent", "deployAditem onAdCreativeClick");
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        LogUtils.w("DataCollectEvent", "deployAditem onAdShow");
    }
}
