/*
 * Handles a tap on the ad's "more" area by passing the controller's list position, the ad and the
 * controller to the listener's showAdMore. It then cancels the running countdown, so that timer's
 * onFinish no longer clears the ad.
 */
package com.pelvivel.jk.weather.modules.news.controller;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * 点击广告显示更多
 */
class AdMoreClickListener implements View.OnClickListener {
    final NewsStandardVideoController controller;
    final TTFeedAd ad;

    AdMoreClickListener(NewsStandardVideoController newsStandardVideoController, TTFeedAd tTFeedAd) {
        controller = newsStandardVideoController;
        ad = tTFeedAd;
    }

    public void onClick(View view) {
        if (controller.onAdAddTimerListener != null) {
            controller.onAdAddTimerListener.showAdMore(controller.position, ad, controller);
        }
        if (controller.countDownTimer != null) {
            controller.countDownTimer.cancel();
        }
    }

}
