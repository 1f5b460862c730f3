/*
 * Delayed scroll that moves the home layout's scroll view horizontally in proportion to the
 * listener's hour count.
 */
package com.pelvivel.jk.weather.modules.widget;

class HomeMinWaterLayoutScrollRunnable implements Runnable {
    final HomeMinWaterLayoutLayoutListener owner;
    final int width;

    HomeMinWaterLayoutScrollRunnable(HomeMinWaterLayoutLayoutListener owner, int width) {
        this.owner = owner;
        this.width = width;
    }

    @Override
    public void run() {
        // Multiplying before dividing keeps integer precision: a width of 1200 and an hourCount of
        // 6 give 7200 / 24 = 300.
        owner.layout.scrollView.smoothScrollTo(width * owner.hourCount / 24, 0);
    }
}
