package com.pelvivel.jk.weather.modules.events;

/**
 * Posted when the weather page changes or finishes its delayed start, asking the home screen to pause its animated background. Marker event with no fields.
 */
public class PauseAnimBackgroudEvent {

    /**
     * Holds no state, so one instance may be posted repeatedly.
     */
    public PauseAnimBackgroudEvent() {
    }
}
