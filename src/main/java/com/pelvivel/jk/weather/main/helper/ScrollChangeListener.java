/*
 * On every scroll change, reports to the ScrollCallBack whether the scroll view is at its top and
 * whether the tab indicator counts as stuck. Nothing happens without a callback or while its page
 * is not visible. The indicator is stuck when its on-screen Y reaches the scroll view's top. Once
 * ScrollStickHandler has set isStick, it also stays stuck anywhere inside the top quarter of the
 * screen.
 */
package com.pelvivel.jk.weather.main.helper;

import android.support.v4.widget.NestedScrollView;

import com.pelvivel.jk.weather.utils.DeviceUtil;

/**
 * 滚动事件回调监听
 */
class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    final ScrollHelper helper;

    ScrollChangeListener(ScrollHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (helper.mScrollCallBack == null) {
            return;
        }
        //当View切换到别的界面时
        if (!helper.mScrollCallBack.isViewPageVisible()) {
            return;
        }

        if (helper.mNestedScrollView.isAtTop()) {
            helper.mScrollCallBack.verticalSlide(true);
        } else {
            helper.mScrollCallBack.verticalSlide(false);
        }

        //得到indicator在屏幕上的坐标
        int[] location = new int[2];
        helper.mMagicIndicator.getLocationOnScreen(location);
        int positionY = location[1];

        //获取滚动布局位置Y坐标
        int[] headLocation = new int[2];
        helper.mNestedScrollView.getLocationOnScreen(headLocation);

        // Example: a 2000 px screen gives a 500 px threshold. An indicator at Y 480 stays stuck
        // only if isStick is already set. One at or above the scroll view's top is always stuck,
        // and that branch reports verticalSlide(false) again.
        if (positionY <= headLocation[1]) {
            helper.mNestedScrollView.setNeedScroll(false);
            helper.mScrollCallBack.verticalSlide(false);
            helper.mScrollCallBack.stick(true);
        } else {
            if (helper.isStick) {
                //出现在屏幕25%处开始粘连-粘连-切换到非跟随场景
                int offHeight = (int) (DeviceUtil.getScreenHeightPx(helper.mContext) * 0.25);
                if (positionY <= offHeight) {
                    helper.mNestedScrollView.setNeedScroll(false);
                    helper.mScrollCallBack.stick(true);
                    return;
                }
            }

            helper.mNestedScrollView.setNeedScroll(true);
            helper.mScrollCallBack.stick(false);
        }
    }
}
