package com.pelvivel.jk.weather.utils;

import java.util.Calendar;

/**
 * The part of the day that picks the voice broadcast text (WeatherPresenter.assembleVoiceInformation).
 */
public class RealTimeWeatherMapper {

    private RealTimeWeatherMapper() {
    }

    /** "Morning" before 12:00, "AfterNoon" from 12:00 to 17:59, "Evening" from 18:00. */
    public static String getTimeOfDay() {
        // Uses the device's default time zone. The returned words are the exact keys callers
        // compare against.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 12) {
            return "Morning";
        } else if (hour < 18) {
            return "AfterNoon";
        }
        return "Evening";
    }
}
