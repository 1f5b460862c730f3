/*
 * Callback for two tap actions: requesting location and adding a city.
 */
package com.pelvivel.jk.weather.main.listener;

public interface LocationCallback {

    void clickLocation();

    void clickAddCity();
}
