/*
 * Closes the ad when the countdown label is tapped. It brings the video view back over the ad
 * holder, tells the listener through clickTime, clears the ad content (which also cancels the
 * running timer) and shows the completion container, then starts a type 2 countdown.
 */
package com.pelvivel.jk.weather.modules.news.controller;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * 点击关闭广告
 */
class AdTimeClickListener implements View.OnClickListener {
    final NewsStandardVideoController controller;
    final TTFeedAd ad;

    AdTimeClickListener(NewsStandardVideoController newsStandardVideoController, TTFeedAd tTFeedAd) {
        controller = newsStandardVideoController;
        ad = tTFeedAd;
    }

    public void onClick(View view) {
        if ((controller.mVideoContent != null) && (controller.mHolderAdContent != null)) {
            controller.mVideoContent.setVisibility(View.VISIBLE);
            controller.mHolderAdContent.setVisibility(View.GONE);
        }
        if (controller.onAdAddTimerListener != null) {
            controller.onAdAddTimerListener.clickTime(controller.position, ad);
        }

        controller.clearAdContent();
        LogUtils.d("NewsStandardVideoContro", "compelte--->2");
        controller.mCompleteContainer.setVisibility(View.VISIBLE);
        // This must come after clearAdContent, which zeroes time; setCountDownTimer reads it to
        // build a 5150 ms timer.
        controller.time = 5;
        controller.setCountDownTimer(2);
    }
}
