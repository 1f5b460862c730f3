/*
 * Callback through which a scrolling view reports vertical sliding and sticking, and asks whether
 * the view pager is visible.
 */
package com.pelvivel.jk.weather.main.listener;

public interface ScrollCallBack {
    void verticalSlide(boolean isVertical);

    void stick(boolean isStick);

    boolean isViewPageVisible();
}
