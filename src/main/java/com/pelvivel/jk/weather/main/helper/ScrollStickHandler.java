/*
 * After the finger lifts, checks the scroll view every SCROLL_TIME ms until its scroll position
 * stops changing, then decides whether the tab indicator sticks. If the indicator rests in the top
 * quarter of the screen, it sets isStick, tells the callback and animates over 200 ms so the
 * indicator's top lands at the view's top; otherwise it clears isStick.
 */
package com.pelvivel.jk.weather.main.helper;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.pelvivel.jk.weather.utils.DeviceUtil;

/**
 * 滚动粘连处理Handler
 */
class ScrollStickHandler extends Handler {
    final ScrollHelper helper;

    ScrollStickHandler(ScrollHelper helper) {
        this.helper = helper;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == ScrollHelper.SCROLL_WHAT) {
            int i = helper.mNestedScrollView.getScrollY();
            // A changed position means scrolling goes on, so the check is posted again. If the
            // position equals the value stored by the previous round, even on the first check,
            // scrolling counts as stopped.
            if (helper.lastY != i) {
                helper.lastY = i;
                //仍在滑动，延迟后再次检测
                helper.scrollHandler.sendEmptyMessageDelayed(ScrollHelper.SCROLL_WHAT, ScrollHelper.SCROLL_TIME);
            } else {
                //非滑动状态
                //得到indicator在屏幕上的坐标
                int[] location = new int[2];
                helper.mMagicIndicator.getLocationOnScreen(location);
                int positionY = location[1];

                //出现在屏幕25%处开始粘连-粘连-切换到非跟随场景
                int offHeight = (int) (DeviceUtil.getScreenHeightPx(helper.mContext) * 0.25);

                // Example: a 1920 px screen gives a 480 px threshold, so an indicator at Y 400
                // sticks and one at Y 600 does not.
                if (positionY <= offHeight) {
                    helper.isStick = true;
                    Log.e("dkk", "scrollView.getScrollY() = " + helper.mNestedScrollView.getScrollY());
                    Log.e("dkk", "newsIndicator.getTop() = " + helper.mMagicIndicator.getTop());
                    helper.mNestedScrollView.setNeedScroll(false);
                    if (helper.mScrollCallBack != null) {
                        helper.mScrollCallBack.stick(true);
                        helper.mScrollCallBack.verticalSlide(false);
                    }
                    //调整机制，实现滚动粘连
                    helper.scrollAnima(helper.mNestedScrollView.getScrollY(), helper.mMagicIndicator.getTop(), 200);
                } else {
                    helper.isStick = false;
                }
            }
        }
    }
}
