/*
 * Wraps one WeatherCity reference as an event object, shaped like the add event; the constructor
 * and setter replace it, and the getter returns it.
 */
package com.pelvivel.jk.weather.modules.events;

import com.pelvivel.jk.weather.db.entity.WeatherCity;

public class SwichAttentionDistrictEvent {

    private WeatherCity weatherCity;

    public SwichAttentionDistrictEvent(WeatherCity weatherCity) {
        this.weatherCity = weatherCity;
    }

    public WeatherCity getWeatherCity() {
        return weatherCity;
    }

    public void setWeatherCity(WeatherCity weatherCity) {
        this.weatherCity = weatherCity;
    }
}
