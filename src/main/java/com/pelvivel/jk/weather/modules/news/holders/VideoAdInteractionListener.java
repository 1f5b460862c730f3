/*
 * Reports taps and impressions of one feed ad shown in an AdsVideoHolder to analytics. The SDK
 * calls onAdShow when the ad is displayed, and onAdClicked or onAdCreativeClick when it is tapped.
 * Each callback logs the ad's title, then maps the InfoTTFeedAd item id to an event: ids 1, 4 and
 * 7 become ad1, ad2 and ad3.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.modules.news.entitys.InfoTTFeedAd;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

class VideoAdInteractionListener implements TTNativeAd.AdInteractionListener {
    final AdsVideoHolder owner;
    /**
     * Feed entry whose item id picks which of the three analytics slots each callback reports to.
     */
    final InfoTTFeedAd feedAd;

    VideoAdInteractionListener(AdsVideoHolder owner, InfoTTFeedAd infoTTFeedAd) {
        this.owner = owner;
        this.feedAd = infoTTFeedAd;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        // A null ad skips both the log line and the analytics call, so nothing is recorded.
        if (ad != null) {
            LogUtils.d("AdsVideoHolder广告" + ad.getTitle() + "被点击");
            // Example: item id 4 sends info_ad2_click, while an id outside 1, 4 and 7 reaches
            // default and sends nothing.
            switch (this.feedAd.getItemId()) {
                case 1:
                    DataCollectUtils.collectClick("info_ad1_click", "广告1点击");
                    return;
                case 4:
                    DataCollectUtils.collectClick("info_ad2_click", "广告2点击");
                    return;
                case 7:
                    DataCollectUtils.collectClick("info_ad3_click", "广告3点击");
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        if (ad != null) {
            LogUtils.d("AdsVideoHolder广告" + ad.getTitle() + "被创意按钮被点击");
            // Shares the click event names with onAdClicked, so the data does not separate
            // creative-button taps from body taps.
            switch (this.feedAd.getItemId()) {
                case 1:
                    DataCollectUtils.collectClick("info_ad1_click", "广告1点击");
                    return;
                case 4:
                    DataCollectUtils.collectClick("info_ad2_click", "广告2点击");
                    return;
                case 7:
                    DataCollectUtils.collectClick("info_ad3_click", "广告3点击");
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        if (ad != null) {
            LogUtils.d("AdsVideoHolder广告" + ad.getTitle() + "展示");
            // Impressions go through collectEvent under the show names, using the same id-to-slot
            // mapping as the clicks.
            switch (this.feedAd.getItemId()) {
                case 1:
                    DataCollectUtils.collectEvent("info_ad1_show", "广告1展示");
                    return;
                case 4:
                    DataCollectUtils.collectEvent("info_ad2_show", "广告2展示");
                    return;
                case 7:
                    DataCollectUtils.collectEvent("info_ad3_show", "广告3展示");
                    return;
                default:
                    return;
            }
        }
    }
}
