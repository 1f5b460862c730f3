/*
 * Forwards TTNativeAd interaction callbacks to an AdItemView, so that clicks and impressions are
 * recorded under the tag given at construction. Both click callbacks, for the whole ad and for its
 * creative area, log a warning and record the same click point. onAdShow records one exposure.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeAd;

class AdItemViewInteractionListener implements TTNativeAd.AdInteractionListener {
    final AdItemView adItemView;
    /**
     * This tag is passed unchanged to every tracking call, so all events from one ad share it.
     */
    final String buriedPointTag;

    AdItemViewInteractionListener(AdItemView adItemView, String buriedPointTag) {
        this.adItemView = adItemView;
        this.buriedPointTag = buriedPointTag;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        LogUtils.w("DataCollectEvent", "onAdClicked");
        adItemView.clickAdBuriedPoint(buriedPointTag);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        LogUtils.w("DataCollectEvent", "onAdCreativeClick");
        adItemView.clickAdBuriedPoint(buriedPointTag);
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        adItemView.AdExposedBuriedPoint(buriedPointTag);
    }
}
