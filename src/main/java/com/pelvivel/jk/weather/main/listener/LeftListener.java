/*
 * Listener for city list actions: adding a city, picking a city by its numeric area code, deleting
 * an attention city entity, and opening or closing the drawer with an action code.
 */
package com.pelvivel.jk.weather.main.listener;

import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;

public interface LeftListener {
    void clickAddCity();

    void clickItem(long areaCode);

    void deleteAttentionCity(AttentionCityWeatherEntity entity);

    void operateDrawer(boolean draw, int action);
}
