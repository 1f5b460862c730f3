/*
 * Holds one network-status flag, set by the constructor and read directly.
 */
package com.pelvivel.jk.weather.modules.events;

public class LocationEvent {

    public boolean networkStatus = true;

    public LocationEvent(boolean networkStatus) {
        this.networkStatus = networkStatus;
    }
}
