package com.pelvivel.jk.weather.main.view;

import android.view.MotionEvent;
import android.view.View;

import com.pelvivel.jk.weather.utils.DataCollectUtils;

/**
 * Records a slide of the hourly chart on the 15-day detail page; it never consumes the touch.
 */
class Hour24DetailTouchListener implements View.OnTouchListener {
    final Hour24DetailItemView hour24DetailItemView;
    /**
     * Set on each ACTION_DOWN and read only at ACTION_UP. The comparison is exact float equality,
     * so even a fraction of a pixel of movement counts as a slide.
     */
    float downX;

    Hour24DetailTouchListener(Hour24DetailItemView hour24DetailItemView) {
        this.hour24DetailItemView = hour24DetailItemView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Other actions, such as ACTION_MOVE or ACTION_CANCEL, pass through untouched, so a
        // cancelled gesture records nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                // A plain tap, released where it went down, is not a slide.
                if (event.getX() != downX) {
                    DataCollectUtils.collectCustomEvent("15天天气详情页滑动");
                }
                break;
        }
        // Returning false lets the scroll view handle the touch, so it still scrolls.
        return false;
    }
}
