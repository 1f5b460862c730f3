/*
 * Wraps one mutable int, refreshResult, passed in at construction; the getter returns whatever was
 * last stored, with no range check.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

public class RefreshResultEvent {
    private int refreshResult;

    public RefreshResultEvent(int refreshResult) {
        this.refreshResult = refreshResult;
    }

    public int getRefreshResult() {
        return refreshResult;
    }

    public void setRefreshResult(int refreshResult) {
        this.refreshResult = refreshResult;
    }
}
