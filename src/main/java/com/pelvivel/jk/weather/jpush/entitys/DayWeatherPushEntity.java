/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.pelvivel.jk.weather.jpush.entitys;

public class DayWeatherPushEntity {
}
