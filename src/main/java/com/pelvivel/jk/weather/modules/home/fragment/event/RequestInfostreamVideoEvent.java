/*
 * Pairs an area code with an int tab, both set by the constructor and replaceable through setters;
 * neither is validated, so a null area code or any tab number passes through.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

public class RequestInfostreamVideoEvent {
    private String areaCode;
    private int tab;

    public RequestInfostreamVideoEvent(String areaCode, int tab) {
        this.areaCode = areaCode;
        this.tab = tab;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public int getTab() {
        return tab;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
