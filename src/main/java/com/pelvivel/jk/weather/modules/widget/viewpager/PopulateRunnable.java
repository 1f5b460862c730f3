package com.pelvivel.jk.weather.modules.widget.viewpager;

/**
 * Posted task that returns the pager to idle, then repopulates its pages.
 */
class PopulateRunnable implements Runnable {

    final ViewPagerCompat pager;

    PopulateRunnable(ViewPagerCompat pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        // 0: idle scroll state
        pager.setScrollState(0);
        pager.populate();
    }
}
