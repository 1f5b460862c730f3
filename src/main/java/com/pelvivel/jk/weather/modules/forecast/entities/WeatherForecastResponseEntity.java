package com.pelvivel.jk.weather.modules.forecast.entities;

import java.io.Serializable;

/**
 * The weather-forecast video entry of a city. picNo picks the thumbnail (0 morning, 1 noon, 2
 * evening); publishSource is the issuing station shown under it. Serializable because it is handed
 * to WeatherForecastActivity in an Intent.
 */
public class WeatherForecastResponseEntity implements Serializable {
    /**
     * There are no setters. An instance holds whatever deserialization put in it, and a missing
     * videoUrl or publishSource stays null.
     */
    private int picNo;
    private String publishSource;
    private String videoUrl;

    public int getPicNo() {
        return picNo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPublishSource() {
        return publishSource;
    }
}
