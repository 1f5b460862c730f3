/*
 * Handles a tap on the ad's "more" area by passing the controller's position, the ad and the
 * controller to the listener. It then cancels the countdown so onFinish cannot remove the ad; time
 * keeps the seconds left for the controller's cancle() to resume from.
 */
package com.pelvivel.jk.weather.modules.home.controller;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;

class AdMoreClickListener implements View.OnClickListener {
    final WeatherForecastVideoController controller;
    final TTFeedAd ad;

    AdMoreClickListener(WeatherForecastVideoController controller_, TTFeedAd ad_) {
        this.controller = controller_;
        this.ad = ad_;
    }

    @Override
    public void onClick(View v) {
        if (controller.onAdAddTimerListener != null) {
            controller.onAdAddTimerListener.showAdMore(controller.position, ad, controller);
        }
        if (controller.countDownTimer != null) {
            controller.countDownTimer.cancel();
        }
    }
}
