/*
 * Wraps one mutable int, fail; values are stored and returned unchecked.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

public class LocationFailEvent {
    private int fail;

    public LocationFailEvent(int fail) {
        this.fail = fail;
    }

    public int getFail() {
        return fail;
    }

    public void setFail(int fail) {
        this.fail = fail;
    }
}
