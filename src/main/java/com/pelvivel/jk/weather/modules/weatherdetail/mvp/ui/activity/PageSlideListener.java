/*
 * Tracks the selected page of the detail pager. Each selection stores the position in the
 * activity's index and records two analytics events; the scroll callbacks do nothing.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity;

import android.support.v4.view.ViewPager;

import com.pelvivel.jk.weather.utils.DataCollectUtils;

class PageSlideListener implements ViewPager.OnPageChangeListener {
    final WeatherDetailActivity activity;

    PageSlideListener(WeatherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // updateUI also reads index when it sets the pager's current item.
        activity.index = position;
        DataCollectUtils.collectEvent("page_detail_slide", "滑动详情页");
        DataCollectUtils.collectCustomEvent("15天天气滑动");
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
