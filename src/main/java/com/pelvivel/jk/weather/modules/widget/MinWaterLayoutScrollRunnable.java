/*
 * Delayed scroll for the minute-water layout; its own field holds the second constructor argument,
 * which the layout listener fills with the measured hour-view width.
 */
package com.pelvivel.jk.weather.modules.widget;

class MinWaterLayoutScrollRunnable implements Runnable {
    final MinWaterLayoutLayoutListener owner;
    final int hourCount;

    MinWaterLayoutScrollRunnable(MinWaterLayoutLayoutListener owner, int hourCount) {
        this.owner = owner;
        this.hourCount = hourCount;
    }

    @Override
    public void run() {
        // For example, a field value of 960 with an owner hourCount of 12 gives 11520 / 24 = 480.
        owner.layout.scrollView.smoothScrollTo(hourCount * owner.hourCount / 24, 0);
    }
}
