/*
 * A Runnable that writes the given city's district into the weather view's city text when it runs,
 * keeping both references until then.
 */
package com.pelvivel.jk.weather.main.view;

import com.pelvivel.jk.weather.db.entity.WeatherCity;

/**
 * 描述 : 城市名称更新
 */
class CityNameUpdater implements Runnable {
  final MainWeatherView weatherView;
  final WeatherCity city;

  CityNameUpdater(MainWeatherView weatherView, WeatherCity city) {
    this.weatherView = weatherView;
    this.city = city;
  }

  @Override
  public void run() {
    this.weatherView.cityTv.setText(this.city.getDistrict());
  }
}
