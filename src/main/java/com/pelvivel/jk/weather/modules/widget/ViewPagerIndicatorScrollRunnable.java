/*
 * Deferred task that smooth-scrolls the indicator to a stored x offset, then sets the indicator's
 * position to the stored index.
 */
package com.pelvivel.jk.weather.modules.widget;

class ViewPagerIndicatorScrollRunnable implements Runnable {
    final ViewPagerIndicator indicator;
    final int scrollX;
    final int position;

    ViewPagerIndicatorScrollRunnable(ViewPagerIndicator indicator, int scrollX, int position) {
        this.indicator = indicator;
        this.scrollX = scrollX;
        this.position = position;
    }

    @Override
    public void run() {
        // The y target is fixed at 0, so the scroll is horizontal only.
        indicator.smoothScrollTo(scrollX, 0);
        indicator.position = position;
    }
}
