/*
 * Listens to the alert detail pager and reacts only to page selection, updating the owning
 * activity's header and page indicator dots; scroll callbacks do nothing.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final AlertWarnDetailActivity activity;

    PageChangeListener(AlertWarnDetailActivity alertWarnDetailActivity) {
        this.activity = alertWarnDetailActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Posting queues the header update on the view's message queue instead of running it
        // inside the selection callback.
        this.activity.tvAlertWarnDetailCityName.post(new CityNameUpdater(this, position));
        // Passes the entity count and the selected index, e.g. three entities with position 1.
        this.activity.setUpPoint(this.activity.warnWeatherPushEntities.size(), position);
    }
}
