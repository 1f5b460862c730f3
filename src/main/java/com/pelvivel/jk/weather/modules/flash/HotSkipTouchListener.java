/*
 * Reports a skip click for the splash ad on every touch of the skip text, not only the first. It
 * returns false so the touch still reaches the view.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.view.MotionEvent;
import android.view.View;

import com.pelvivel.jk.weather.utils.DataCollectUtils;

class HotSkipTouchListener implements View.OnTouchListener {
    final HotGdtSplashListener gdtListener;
    boolean firstTouch;

    HotSkipTouchListener(HotGdtSplashListener hotGdtSplashListener) {
        this.gdtListener = hotGdtSplashListener;
        this.firstTouch = true;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.firstTouch) {
            this.firstTouch = false;
        }
        DataCollectUtils.collectClickEvent("优量汇热启动广告跳过");
        return false;
    }
}
