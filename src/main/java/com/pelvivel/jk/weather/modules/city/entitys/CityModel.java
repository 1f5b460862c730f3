/*
 * Wraps a WeatherCity with a display title and an item type that chooses between two list layouts,
 * horizontal (0) or grid (1).
 */
package com.pelvivel.jk.weather.modules.city.entitys;

import com.pelvivel.jk.weather.db.entity.WeatherCity;

public class CityModel {
    public static final int HORIZONTAl_CITY_ITEM_TYPE = 0;
    public static final int GRID_CITY_ITEM_TYPE = 1;
    /**
     * The only constructor overwrites this default, so itemType is whatever the caller passes,
     * which can be a value other than the two constants.
     */
    private int itemType = HORIZONTAl_CITY_ITEM_TYPE;
    /**
     * 城市具体名称
     */
    private String cityTitleName;

    /**
     * 城市数据实体
     */
    private WeatherCity weatherCity;

    public CityModel(int itemType, String cityTitleName, WeatherCity weatherCity) {
        this.itemType = itemType;
        this.cityTitleName = cityTitleName;
        this.weatherCity = weatherCity;
    }



    public String getCityTitleName() {
        return cityTitleName;
    }

    public int getItemType() {
        return itemType;
    }

    public WeatherCity getWeatherCity() {
        return weatherCity;
    }

    public void setCityTitleName(String cityTitleName) {
        this.cityTitleName = cityTitleName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setWeatherCity(WeatherCity weatherCity) {
        this.weatherCity = weatherCity;
    }
}
