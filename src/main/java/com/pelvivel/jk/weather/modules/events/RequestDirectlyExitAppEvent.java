package com.pelvivel.jk.weather.modules.events;

/**
 * Posted by AddCityActivity when the user backs out of the first city choice, asking the home screen to exit the app. Marker event with no fields.
 */
public class RequestDirectlyExitAppEvent {

    /**
     * Empty constructor. The event's meaning lies wholly in its type.
     */
    public RequestDirectlyExitAppEvent() {
    }
}
