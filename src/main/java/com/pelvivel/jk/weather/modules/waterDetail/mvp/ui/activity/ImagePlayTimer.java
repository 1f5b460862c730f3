/*
 * Countdown timer that steps the activity's image playback: each tick shows the frame at the
 * shared index and then advances it.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import android.os.CountDownTimer;

class ImagePlayTimer extends CountDownTimer {

    final WaterDetailActivity activity;

    ImagePlayTimer(WaterDetailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        activity.sendUpdate(activity.index);

        activity.index++;

        // The index wraps after the last image, so with 3 images the ticks show 0, 1, 2, 0 and so
        // on; onFinish does nothing.
        if (activity.index == activity.entity.images.size()) {
            activity.index = 0;
        }
    }

    @Override
    public void onFinish() {

    }
}
