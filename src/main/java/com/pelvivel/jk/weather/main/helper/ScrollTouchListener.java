/*
 * Starts the stick check when the finger lifts, by sending SCROLL_WHAT to the helper's handler;
 * any other action only sets isMove. Returning false leaves every touch to the scroll view's own
 * handling.
 */
package com.pelvivel.jk.weather.main.helper;

import android.view.MotionEvent;
import android.view.View;

/**
 * 滚动事件监听Touch
 */
class ScrollTouchListener implements View.OnTouchListener {
    final ScrollHelper helper;

    ScrollTouchListener(ScrollHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (helper.mScrollCallBack == null) {
            return false;
        }
        //当View切换到别的界面时
        if (!helper.mScrollCallBack.isViewPageVisible()) {
            return false;
        }

        // Only the lift starts polling, so scroll position is judged after the gesture ends.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            //检测滚动位置
            helper.scrollHandler.sendEmptyMessage(ScrollHelper.SCROLL_WHAT);
        } else {
            //标记移动
            helper.isMove = true;
        }

        return false;
    }
}
