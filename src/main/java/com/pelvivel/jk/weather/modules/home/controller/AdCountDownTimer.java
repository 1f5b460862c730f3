/*
 * Drives the ad countdowns of WeatherForecastVideoController by writing the remaining whole
 * seconds into the controller's time field on each tick. Type 1 is the on-screen ad countdown: it
 * updates the skip label, and when it finishes it removes the ad, shows the completion container
 * and starts a 5-second type-2 timer. Other types only update time.
 */
package com.pelvivel.jk.weather.modules.home.controller;

import android.os.CountDownTimer;
import android.view.View;

import com.jalvono.frame.utils.LogUtils;

class AdCountDownTimer extends CountDownTimer {
    final WeatherForecastVideoController controller;
    final int type;

    AdCountDownTimer(WeatherForecastVideoController controller, long millisInFuture, long countDownInterval, int type) {
        super(millisInFuture, countDownInterval);
        this.controller = controller;
        this.type = type;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 8150 ms left shows 8 and 999 ms shows 0.
        long seconds = millisUntilFinished / 1000L;
        controller.time = (int) seconds;
        LogUtils.d("WeatherForecastVideoController", "type---->" + type + "   time---->" + controller.time + "  millisUntiFinished--->" + millisUntilFinished);
        if (controller.time < 0) return;
        if (type == 1 && controller.timeTextView != null) {
            controller.timeTextView.setText(seconds + "s | 关闭广告");
        }
    }

    @Override
    public void onFinish() {
        if (type == 1) {
            controller.clearAdContent();
            controller.mCompleteContainer.setVisibility(View.VISIBLE);
            if (controller.mVideoContent != null && controller.mHolderAdContent != null) {
                controller.mVideoContent.setVisibility(View.VISIBLE);
                controller.mHolderAdContent.setVisibility(View.GONE);
            }
            // clearAdContent just set time to 0, so it must be reset to 5 here before
            // setCountDownTimer reads it for the follow-up timer.
            controller.time = 5;
            controller.countDownTimer = null;
            controller.setCountDownTimer(2);
        }
    }
}
