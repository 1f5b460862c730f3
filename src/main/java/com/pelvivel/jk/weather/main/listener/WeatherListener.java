/*
 * Listener for actions on the weather page: opening air quality, reporting vertical slide state,
 * moving to the next page, requesting text-to-speech, switching the current city with its
 * real-time bean, and opening weather detail by area code.
 */
package com.pelvivel.jk.weather.main.listener;

import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

public interface WeatherListener {
    void gotoAirQutalityActivity();

    void onVerticalSlide(boolean isVertical);

    void onNextPage();

    void onTextToAudio(String text);

    void onChangeCurrentCity(RealTimeWeatherBean realTimeWeatherBean);

    void goToWeatherDetail(String areaCode);
}
