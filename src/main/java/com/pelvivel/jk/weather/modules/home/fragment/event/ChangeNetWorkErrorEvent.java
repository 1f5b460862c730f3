/*
 * Wraps a single mutable int, netstatus, given at construction; no value is checked or interpreted
 * here.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

public class ChangeNetWorkErrorEvent {
    private int netstatus;

    public ChangeNetWorkErrorEvent(int netstatus) {
        this.netstatus = netstatus;
    }

    public int getNetstatus() {
        return netstatus;
    }

    public void setNetstatus(int netstatus) {
        this.netstatus = netstatus;
    }
}
