/*
 * A Runnable that puts the pager back into the idle scroll state and then repopulates its pages,
 * so both steps can be deferred together.
 */
package com.pelvivel.jk.weather.modules.widget.viewpager;

import android.support.v4.view.ViewPager;

class PopulateRunnable implements Runnable {

    final ViewPagerCompat pager;

    PopulateRunnable(ViewPagerCompat pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.setScrollState(ViewPager.SCROLL_STATE_IDLE);
        pager.populate();
    }
}
