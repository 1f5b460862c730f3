/*
 * No fields and an explicit empty constructor; only the type carries information.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

public class ResetEvent {

    public ResetEvent() {
    }
}
