/*
 * Callback that receives lists of day weather beans through two methods, one for 16-day data and
 * one for day-to-day data.
 */
package com.pelvivel.jk.weather.main.listener;

import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;

import java.util.ArrayList;

public interface Day16Callback {
void day16Data(ArrayList<DayWeatherBean> data);

void day2Day(ArrayList<DayWeatherBean> data);

}
