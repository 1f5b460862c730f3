/*
 * Tracks whether the scroll-snap animation started by ScrollHelper.scrollAnima is running, through
 * the helper's isScrollAnimaRun flag: set on start, cleared on end. scrollAnima reads that flag to
 * drop new requests while one is running.
 */
package com.pelvivel.jk.weather.main.helper;

import android.animation.Animator;

/**
 * 自动滚动动画状态监听
 */
class ScrollAnimaListener implements Animator.AnimatorListener {
    final ScrollHelper helper;

    ScrollAnimaListener(ScrollHelper helper) {
        this.helper = helper;
    }

    /**
     * A cancelled animator still reports onAnimationEnd afterwards, so the flag is cleared there.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.isScrollAnimaRun = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        helper.isScrollAnimaRun = true;
    }
}
