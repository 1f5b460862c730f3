package com.pelvivel.jk.weather.modules.share.mvp.ui.activity;

import android.support.v4.view.ViewPager;

/**
 * Keeps the activity's position on the selected page, so sharing takes the picture shown.
 */
class SharePageChangeListener implements ViewPager.OnPageChangeListener {
    final WeatherShareActivity activity;

    SharePageChangeListener(WeatherShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position is updated when a page becomes selected. Scroll events in between leave it
        // unchanged.
        activity.position = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
