/*
 * Turns the native ad SDK's click, exposure and status callbacks for one ad in a
 * CommonYouAdsHolder into analytics events and action-button refreshes. The adType and tag fixed
 * at construction choose what gets recorded. Types 4 and 7 send paired id-plus-label events, types
 * 6 and 11 send single-label events, and type 1 depends on the tag. Status changes are handed back
 * to the holder.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.util.Log;

import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

class CommonYouAdEventListener implements NativeADEventListener {
    final CommonYouAdsHolder holder;
    final NativeUnifiedADData adData;
    /**
     * Slot number of the ad. Only 1, 4, 6, 7 and 11 record analytics; any other value only logs.
     */
    final int adType;
    /**
     * Read only when adType is 1, and then dereferenced by equals, so it must be non-null for that
     * type.
     */
    final String tag;

    CommonYouAdEventListener(CommonYouAdsHolder holder, NativeUnifiedADData adData, int adType, String tag) {
        this.holder = holder;
        this.adData = adData;
        this.adType = adType;
        this.tag = tag;
    }

    @Override
    public void onADClicked() {
        Log.d(CommonYouAdsHolder.TAG, "onADClicked: " + this.adData.getTitle());
        // onADExposed uses the same type-to-slot mapping with show events; for example, type 4
        // records info_ad2_click here and info_ad2_show there.
        switch (this.adType) {
            case 1:
                // For type 1, tag "tuijianshipin" logs a single-label click, "remenzixun" logs the
                // info_ad1_click pair, and any other tag records nothing.
                if (this.tag.equals("tuijianshipin")) {
                    DataCollectUtils.collectClickEvent("视频流广告1点击");
                    return;
                } else if (this.tag.equals("remenzixun")) {
                    DataCollectUtils.collectClick("info_ad1_click", "广告1点击");
                    return;
                } else {
                    return;
                }
            case 4:
                DataCollectUtils.collectClick("info_ad2_click", "广告2点击");
                return;
            case 6:
                DataCollectUtils.collectClickEvent("视频流广告2点击");
                return;
            case 7:
                DataCollectUtils.collectClick("info_ad3_click", "广告3点击");
                return;
            case 11:
                DataCollectUtils.collectClickEvent("视频流广告3点击");
                return;
            default:
                return;
        }
    }

    @Override
    public void onADError(AdError adError) {
        Log.d(CommonYouAdsHolder.TAG, "onADError error code :" + adError.getErrorCode() + "  error msg: " + adError.getErrorMsg());
    }

    @Override
    public void onADExposed() {
        Log.d(CommonYouAdsHolder.TAG, "onADExposed: " + this.adData.getTitle());
        switch (this.adType) {
            case 1:
                if (this.tag.equals("tuijianshipin")) {
                    DataCollectUtils.collectCustomEvent("视频流广告1展示");
                    return;
                } else if (this.tag.equals("remenzixun")) {
                    DataCollectUtils.collectEvent("info_ad1_show", "广告1展示");
                    return;
                } else {
                    return;
                }
            case 4:
                DataCollectUtils.collectEvent("info_ad2_show", "广告2展示");
                return;
            case 6:
                DataCollectUtils.collectCustomEvent("视频流广告2展示");
                return;
            case 7:
                DataCollectUtils.collectEvent("info_ad3_show", "广告3展示");
                return;
            case 11:
                DataCollectUtils.collectCustomEvent("视频流广告3展示");
                return;
            default:
                return;
        }
    }

    @Override
    public void onADStatusChanged() {
        // Passes the holder's tvCreativeContent view and this ad's data to updateAdAction on each
        // status change; this listener keeps no state of its own beyond its constructor arguments.
        this.holder.updateAdAction(this.holder.tvCreativeContent, this.adData);
    }
}
