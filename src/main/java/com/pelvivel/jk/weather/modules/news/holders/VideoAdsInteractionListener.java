/*
 * Records analytics for a video-stream feed ad in a VideoAdsHolder when the SDK reports a show, a
 * click on the ad, or a click on its creative button. The InfoTTFeedAd's item id picks the slot:
 * 1, 6 and 11 map to the first, second and third video ad events, and any other id only logs. Both
 * click kinds record the same click event, so the collected data cannot tell them apart.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.modules.news.entitys.InfoTTFeedAd;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

class VideoAdsInteractionListener implements TTNativeAd.AdInteractionListener {
    final InfoTTFeedAd feedAd;
    final VideoAdsHolder holder;

    VideoAdsInteractionListener(VideoAdsHolder videoAdsHolder, InfoTTFeedAd infoTTFeedAd) {
        this.holder = videoAdsHolder;
        this.feedAd = infoTTFeedAd;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd tTNativeAd) {
        // A null ad skips both logging and event collection. The slot is decided by the stored
        // feedAd, not by the callback argument.
        if (tTNativeAd != null) {
            LogUtils.d("VideoAdsHolder广告" + tTNativeAd.getTitle() + "被点击");
            int itemId = feedAd.getItemId();
            if (itemId == 1) {
                DataCollectUtils.collectClickEvent("视频流广告1点击");
            } else if (itemId == 6) {
                DataCollectUtils.collectClickEvent("视频流广告2点击");
            } else if (itemId == 11) {
                DataCollectUtils.collectClickEvent("视频流广告3点击");
            }
        }
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd tTNativeAd) {
        if (tTNativeAd != null) {
            LogUtils.d("VideoAdsHolder广告" + tTNativeAd.getTitle() + "被创意按钮被点击");
            int itemId = feedAd.getItemId();
            if (itemId == 1) {
                DataCollectUtils.collectClickEvent("视频流广告1点击");
            } else if (itemId == 6) {
                DataCollectUtils.collectClickEvent("视频流广告2点击");
            } else if (itemId == 11) {
                DataCollectUtils.collectClickEvent("视频流广告3点击");
            }
        }
    }

    @Override
    public void onAdShow(TTNativeAd tTNativeAd) {
        if (tTNativeAd != null) {
            LogUtils.d("VideoAdsHolder广告" + tTNativeAd.getTitle() + "展示");
            // Shows use collectCustomEvent while clicks use collectClickEvent, with the same id
            // mapping; for example, id 6 records the second-ad show label.
            int itemId = feedAd.getItemId();
            if (itemId == 1) {
                DataCollectUtils.collectCustomEvent("视频流广告1展示");
            } else if (itemId == 6) {
                DataCollectUtils.collectCustomEvent("视频流广告2展示");
            } else if (itemId == 11) {
                DataCollectUtils.collectCustomEvent("视频流广告3展示");
            }
        }
    }
}
