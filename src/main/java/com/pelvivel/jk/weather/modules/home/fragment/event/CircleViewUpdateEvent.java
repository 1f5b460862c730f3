/*
 * Has no fields; an instance conveys meaning only through its type.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

/** @Title: CircleViewUpdateEvent */
public class CircleViewUpdateEvent {

    public CircleViewUpdateEvent() {
    }
}
