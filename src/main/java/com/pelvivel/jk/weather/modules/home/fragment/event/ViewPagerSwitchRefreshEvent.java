/*
 * Carries one public area code string, set at construction and read directly.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

/**
 * 首页ViewPager切换
 */
public class ViewPagerSwitchRefreshEvent {
    public String areaCode;

    public ViewPagerSwitchRefreshEvent(String areaCode) {
        this.areaCode = areaCode;
    }
}
