/*
 * Callback that asks the implementer to open weather detail for the given city string.
 */
package com.pelvivel.jk.weather.main.listener;

public interface GoWeatherDetailCallback {
    void goWeatherDetail(String city);
}
