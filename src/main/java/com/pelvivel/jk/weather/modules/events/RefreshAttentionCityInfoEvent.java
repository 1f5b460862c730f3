package com.pelvivel.jk.weather.modules.events;

/**
 * Posted by WeatherFragment when a city's weather has been refreshed, asking the home screen to reload the attention cities. Marker event with no fields.
 */
public class RefreshAttentionCityInfoEvent {

    /**
     * No data travels with it. Subscribers react to the type alone.
     */
    public RefreshAttentionCityInfoEvent() {
    }
}
