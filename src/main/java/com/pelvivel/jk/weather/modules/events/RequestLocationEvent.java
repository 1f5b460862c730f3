package com.pelvivel.jk.weather.modules.events;

/**
 * Posted by the add-city screen when the user taps "locate", asking the home screen to start a location request. Marker event with no fields.
 */
public class RequestLocationEvent {

    /**
     * There is nothing to set: the type itself is the request.
     */
    public RequestLocationEvent() {
    }
}
