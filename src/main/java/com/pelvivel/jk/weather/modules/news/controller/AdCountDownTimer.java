/*
 * Counts down an ad-related interval for NewsStandardVideoController, writing the remaining whole
 * seconds into the controller's shared time field on every tick. A type 1 timer also refreshes the
 * close label and, when it finishes, clears the ad, shows the completion container and starts a
 * type 2 timer from 5 seconds.
 */
package com.pelvivel.jk.weather.modules.news.controller;

import android.os.CountDownTimer;
import android.view.View;

import com.jalvono.frame.utils.LogUtils;

class AdCountDownTimer extends CountDownTimer {
    final NewsStandardVideoController controller;
    final int type;

    AdCountDownTimer(NewsStandardVideoController controller, long millisInFuture, long countDownInterval, int type) {
        super(millisInFuture, countDownInterval);
        this.controller = controller;
        this.type = type;
    }

    @Override
    public void onFinish() {
        // Only type 1 acts here; the type 2 timer started below finishes without doing anything.
        if (type == 1) {
            controller.clearAdContent();
            controller.mCompleteContainer.setVisibility(View.VISIBLE);
            if (controller.mVideoContent != null && controller.mHolderAdContent != null) {
                controller.mVideoContent.setVisibility(View.VISIBLE);
                controller.mHolderAdContent.setVisibility(View.GONE);
            }
            controller.time = 5;
            controller.countDownTimer = null;
            controller.setCountDownTimer(2);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors, so the 150 ms padding added in setCountDownTimer matters: a
        // tick with 7150 ms left shows 7, where 6990 ms would show 6.
        controller.time = (int) (millisUntilFinished / 1000);
        LogUtils.d("NewsStandardVideoContro", "type---->" + type + "   time---->" + controller.time + "  millisUntiFinished--->" + millisUntilFinished);
        if (controller.time < 0) { //防止出现负数
            return;
        }
        if (type == 1) { //判断一下type
            if (controller.timeTextView != null) {
                controller.timeTextView.setText(controller.time + "s | 关闭广告");
            }

        }
    }
}
