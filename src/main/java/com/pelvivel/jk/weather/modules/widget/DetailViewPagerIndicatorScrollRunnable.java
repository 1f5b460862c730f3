/*
 * Deferred task that smooth-scrolls the indicator horizontally to a stored x offset and then
 * records the stored position on the indicator.
 */
package com.pelvivel.jk.weather.modules.widget;

class DetailViewPagerIndicatorScrollRunnable implements Runnable {
    final DetailViewPagerIndicator indicator;
    final int scrollX;
    final int position;

    DetailViewPagerIndicatorScrollRunnable(DetailViewPagerIndicator indicator, int scrollX, int position) {
        this.indicator = indicator;
        this.scrollX = scrollX;
        this.position = position;
    }

    @Override
    public void run() {
        // The vertical target is always 0, so only horizontal scrolling happens.
        indicator.smoothScrollTo(scrollX, 0);
        indicator.position = position;
    }
}
