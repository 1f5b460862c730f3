/*
 * Tags a row of the city-management list with one of three view types: header, followed city, or
 * add-city footer.
 */
package com.pelvivel.jk.weather.modules.home.model;

/**
 * 多城市管理管理vo类
 */
public class CityModel {
    public static final int HEAD_TYPE = 0;               //head定位头
    public static final int CITY_ITEM_TYPE = 1;          //已经关注的城市信息
    public static final int CITY_ADD_TYPE = 2;           //添加城市，相当于脚部

    public int type;
}
