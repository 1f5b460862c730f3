/*
 * Wraps a single mutable int, refuse, given at construction; no value range is enforced or
 * interpreted here.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

public class LocationPermissonRefuseEvent {
    private int refuse;

    public LocationPermissonRefuseEvent(int refuse) {
        this.refuse = refuse;
    }

    public int getRefuse() {
        return refuse;
    }

    public void setRefuse(int refuse) {
        this.refuse = refuse;
    }
}
