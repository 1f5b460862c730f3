/*
 * Holds no state; the class itself is the whole message an instance carries.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

/** @Title: GoInfostreamEvent */
public class GoInfostreamEvent {

    public GoInfostreamEvent() {
    }
}
