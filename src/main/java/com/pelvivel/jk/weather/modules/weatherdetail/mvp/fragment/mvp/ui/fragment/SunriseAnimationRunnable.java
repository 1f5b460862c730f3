/*
 * Runnable that, when executed, starts the holder's sunrise/sunset view animation using the sun
 * rise/set value of the day bean captured at construction.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment;

import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;

class SunriseAnimationRunnable implements Runnable {
  final WeatherdetailsFragment fragment;

  final WeatherdetailsFragment.ViewHolder holder;

  final DayWeatherBean bean;

  SunriseAnimationRunnable(WeatherdetailsFragment fragment, WeatherdetailsFragment.ViewHolder holder,
      DayWeatherBean bean) {
    this.fragment = fragment;
    this.holder = holder;
    this.bean = bean;
  }

  @Override
  public void run() {
    // bean.sunRiseSet is read when run executes, not at construction, so a change to that field in
    // between is picked up.
    holder.sunriseSetView.startAnimator(bean.sunRiseSet);
  }
}
