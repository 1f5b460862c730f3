/*
 * Pairs an area code with a stick flag in two public, directly written fields.
 */
package com.pelvivel.jk.weather.modules.events;

public class StickEvent {

    public String areaCode = "";

    public boolean stick = false;

    public StickEvent(String areaCode, boolean stick) {
        this.areaCode = areaCode;
        this.stick = stick;
    }
}
