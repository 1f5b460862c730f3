/*
 * Serializable holder of three weather values, aqi, skycon and temperature, each kept as a string
 * with plain getters, setters and a debug toString.
 */
package com.pelvivel.jk.weather.jpush.entitys;

import java.io.Serializable;

public class DayWeatherEntity implements Serializable {

    private String aqi;
    private String skycon;
    /**
     * Stored as a string, so any arithmetic on the temperature needs parsing first.
     */
    private String temperature;

    public String getAqi() {
        return aqi;
    }

    public String getSkycon() {
        return skycon;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    @Override
    public String toString() {
        // Prints temperature first, then skycon and aqi; null values show as null.
        return "DayWeatherEntity{" +
                "temperature='" + temperature + '\'' +
                ", skycon='" + skycon + '\'' +
                ", aqi='" + aqi + '\'' +
                '}';
    }
}
