/*
 * Lets the user scrub the image playback. Touching the bar cancels the activity's countdown timer
 * and marks playback paused. Releasing it maps the bar position to a frame index, shows that
 * frame, and restarts the timer only if isPlay is set.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import android.util.Log;
import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    final WaterDetailActivity activity;

    ProgressSeekListener(WaterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Log.w("dkk", "----->>>>> onStartTrackingTouch");
        if (this.activity.countDownTimer != null) {
            // isPause is set only when there is a timer to cancel.
            this.activity.isPause = true;
            this.activity.countDownTimer.cancel();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.w("dkk", "----->>>>> onStopTrackingTouch");
        // Progress is a percentage of totalTime, divided by the frame interval; e.g. progress 50,
        // totalTime 10000, intervalTime 1000 gives 50*10000/100000 = 5.
        long position = seekBar.getProgress() * this.activity.totalTime / (this.activity.intervalTime * 100L);

        this.activity.index = (int) position;

        this.activity.sendUpdate(this.activity.index);

        if (this.activity.isPlay && this.activity.countDownTimer != null) {
            this.activity.countDownTimer.start();
        }
    }
}
