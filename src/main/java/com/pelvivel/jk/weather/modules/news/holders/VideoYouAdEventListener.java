/*
 * Turns the native ad SDK callbacks for an ad in a VideoYouAdsHolder into analytics and button
 * refreshes. Only video-stream slots are handled and no tag is consulted. Types 1, 6 and 11 map to
 * the first, second and third video ad click and show events; other types only log. Status changes
 * go back to the holder to redraw its action text.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.util.Log;

import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

class VideoYouAdEventListener implements NativeADEventListener {
    final VideoYouAdsHolder holder;
    final NativeUnifiedADData adData;
    final int adType;

    VideoYouAdEventListener(VideoYouAdsHolder holder, NativeUnifiedADData adData, int adType) {
        this.holder = holder;
        this.adData = adData;
        this.adType = adType;
    }

    @Override
    public void onADClicked() {
        Log.d(VideoYouAdsHolder.TAG, "onADClicked: " + this.adData.getTitle());
        switch (this.adType) {
            case 1:
                DataCollectUtils.collectClickEvent("视频流广告1点击");
                return;
            case 6:
                DataCollectUtils.collectClickEvent("视频流广告2点击");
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
        // Errors are only logged with their code and message. No event is collected and the button
        // is left as it is.
        Log.d(VideoYouAdsHolder.TAG, "onADError error code :" + adError.getErrorCode() + "  error msg: " + adError.getErrorMsg());
    }

    @Override
    public void onADExposed() {
        Log.d(VideoYouAdsHolder.TAG, "onADExposed: " + this.adData.getTitle());
        switch (this.adType) {
            case 1:
                DataCollectUtils.collectCustomEvent("视频流广告1展示");
                return;
            case 6:
                DataCollectUtils.collectCustomEvent("视频流广告2展示");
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
        // Passes the holder's tvCreativeContent view and this ad to updateAdAction each time the
        // SDK reports a status change.
        this.holder.updateAdAction(this.holder.tvCreativeContent, this.adData);
    }
}
