/*
 * Bundles a position, a Date and an area code in public fields, so readers use them directly
 * without getters.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

import java.util.Date;

public class InnerClickEvent {

    public int position;
    public Date localDate;
    public String areaCode;

    public InnerClickEvent(int position, Date localDate, String areaCode) {
        this.position = position;
        this.localDate = localDate;
        this.areaCode = areaCode;
    }

}
