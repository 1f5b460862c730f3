/*
 * Records a skip event for the splash ad on the first touch of the skip text only. The flag stays
 * false afterwards, so later touches record nothing.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.view.MotionEvent;
import android.view.View;

import com.pelvivel.jk.weather.utils.DataCollectUtils;

class GdtSkipTouchListener implements View.OnTouchListener {
    final YlhSplashAdListener gdtListener;
    boolean firstTouch;

    GdtSkipTouchListener(YlhSplashAdListener ylhSplashAdListener) {
        this.gdtListener = ylhSplashAdListener;
        this.firstTouch = true;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.firstTouch) {
            this.firstTouch = false;
            DataCollectUtils.collectCustomEvent("优量汇开屏广告跳过");
        }
        // Returning false leaves the touch unconsumed, so the view's own handling still runs.
        return false;
    }
}
