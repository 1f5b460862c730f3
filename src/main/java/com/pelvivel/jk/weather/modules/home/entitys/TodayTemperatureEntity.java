package com.pelvivel.jk.weather.modules.home.entitys;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One day's temperature range of the attention-city answer. Serializable like TodaySkyCondition,
 * since TodayWeatherConditionEntity parcels these lists with writeList.
 */
public class TodayTemperatureEntity implements Serializable {

    /**
     * Kept as the raw string from the answer and not parsed.
     */
    private String date;

    /**
     * A missing "min" or "max" key leaves 0.0, which looks the same as a real zero degrees.
     */
    @SerializedName("min")
    private double minTemperature;

    @SerializedName("max")
    private double maxTemperature;

    public String getDate() {
        return date;
    }

    public double getMinTemperature() {
        return minTemperature;
    }

    public double getMaxTemperature() {
        return maxTemperature;
    }
}
