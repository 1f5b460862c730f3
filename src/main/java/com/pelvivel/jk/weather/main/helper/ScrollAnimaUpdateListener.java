/*
 * Applies each frame of the snap animation as the vertical scroll position of the helper's scroll
 * view, with horizontal scroll held at 0.
 */
package com.pelvivel.jk.weather.main.helper;

import android.animation.ValueAnimator;

/**
 * 自动滚动动画监听
 */
class ScrollAnimaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ScrollHelper helper;

    ScrollAnimaUpdateListener(ScrollHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds because scrollAnima builds the animator with ValueAnimator.ofInt.
        int currentValue = (Integer) animation.getAnimatedValue();//得到当前值
        if (helper.mNestedScrollView != null) {
            helper.mNestedScrollView.scrollTo(0, currentValue);
        }
    }
}
