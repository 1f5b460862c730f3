/*
 * Wraps one WeatherCity reference so it can be handed on as a single event object; the constructor
 * and setter both replace that reference, and the getter returns it as stored.
 */
package com.pelvivel.jk.weather.modules.events;

import com.pelvivel.jk.weather.db.entity.WeatherCity;

public class AddAttentionDistrictEvent {

    /** 添加到数据库中的数据 */
    private WeatherCity weatherCity;

    public AddAttentionDistrictEvent(WeatherCity weatherCity) {
        this.weatherCity = weatherCity;
    }

    public WeatherCity getWeatherCity() {
        return weatherCity;
    }

    public void setWeatherCity(WeatherCity weatherCity) {
        this.weatherCity = weatherCity;
    }
}
