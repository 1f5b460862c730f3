package com.pelvivel.jk.weather.main.event;

/**
 * Posted by AlarmEventTask on the time tick; WeatherFragment refreshes the minute-level rain on it.
 * Marker event with no fields.
 */
public class AlarmEvent {

    /**
     * No state; subscribers act on the event's arrival alone.
     */
    public AlarmEvent() {
    }
}
