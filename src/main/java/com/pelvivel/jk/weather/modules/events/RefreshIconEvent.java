/*
 * Wraps one SunRiseSet reference as an event object; the constructor and setter replace it, and
 * the getter returns it as stored.
 */
package com.pelvivel.jk.weather.modules.events;

import com.pelvivel.jk.weather.modules.bean.SunRiseSet;

public class RefreshIconEvent {

    /** 日出日落时间 */
    private SunRiseSet sunRiseSet;

    public RefreshIconEvent(SunRiseSet sunRiseSet) {
        this.sunRiseSet = sunRiseSet;
    }

    public SunRiseSet getSunRiseSet() {
        return sunRiseSet;
    }

    public void setSunRiseSet(SunRiseSet sunRiseSet) {
        this.sunRiseSet = sunRiseSet;
    }
}
