/*
 * Handles a tap on the countdown label to skip the ad. It switches back to the video content,
 * notifies the listener with the position and ad, removes the ad through clearAdContent, shows the
 * completion container and starts a type-2 countdown.
 */
package com.pelvivel.jk.weather.modules.home.controller;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTFeedAd;

class AdSkipClickListener implements View.OnClickListener {
    final WeatherForecastVideoController controller;
    final TTFeedAd ad;

    AdSkipClickListener(WeatherForecastVideoController controller_, TTFeedAd ad_) {
        this.controller = controller_;
        this.ad = ad_;
    }

    @Override
    public void onClick(View v) {
        if (controller.mVideoContent != null && controller.mHolderAdContent != null) {
            controller.mVideoContent.setVisibility(View.VISIBLE);
            controller.mHolderAdContent.setVisibility(View.GONE);
        }
        if (controller.onAdAddTimerListener != null) {
            controller.onAdAddTimerListener.clickTime(controller.position, ad);
        }
        controller.clearAdContent();
        LogUtils.d("WeatherForecastVideoController", "compelte--->2");
        controller.mCompleteContainer.setVisibility(View.VISIBLE);
        // clearAdContent zeroed time, so it is set to 5 before the new timer reads it.
        controller.time = 5;
        controller.setCountDownTimer(2);
    }
}
