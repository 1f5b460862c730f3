/*
 * Callback that receives lists of day weather beans for the 72-hour and 24-hour data its methods
 * name.
 */
package com.pelvivel.jk.weather.main.listener;

import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;

import java.util.ArrayList;

public interface Hour72Callback {
void hour72Data(ArrayList<DayWeatherBean> data);

void hour24Data(ArrayList<DayWeatherBean> data);

}
