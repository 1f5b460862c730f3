package com.pelvivel.jk.weather.modules.news.entitys;

/**
 * Answer of the "time" host: the server time stamp that the info stream request is signed with.
 */
public class TimeResponse {
    /**
     * A long defaults to 0, so a missing ts reads as 0, not null.
     */
    private long ts;

    public long getTs() {
        return ts;
    }
}
