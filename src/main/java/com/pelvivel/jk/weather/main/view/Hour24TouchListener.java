package com.pelvivel.jk.weather.main.view;

import android.view.MotionEvent;
import android.view.View;

import com.pelvivel.jk.weather.utils.DataCollectUtils;

/**
 * Records a slide of the home page's 24-hour strip; it never consumes the touch.
 */
class Hour24TouchListener implements View.OnTouchListener {
    final Hour24ItemView hour24ItemView;
    /**
     * Holds the x of the last ACTION_DOWN. ACTION_UP compares against it with exact float
     * equality, so any horizontal movement counts as a slide.
     */
    float downX;

    Hour24TouchListener(Hour24ItemView hour24ItemView) {
        this.hour24ItemView = hour24ItemView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Actions other than down and up pass through untouched, and a cancelled gesture records
        // no event.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                // A plain tap, released where it went down, is not a slide.
                if (event.getX() != downX) {
                    DataCollectUtils.collectCustomEvent("首页小时天气滑动");
                }
                break;
        }
        // Returning false lets the scroll view handle the touch, so it still scrolls.
        return false;
    }
}
