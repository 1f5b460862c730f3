/*
 * Wraps one mutable boolean, intercept, set by the constructor and changed through setIntercept;
 * nothing else is stored.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

public class InterceptEvent {
    private boolean intercept;

    public InterceptEvent(boolean intercept) {
        this.intercept = intercept;
    }

    public boolean isIntercept() {
        return intercept;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }
}
