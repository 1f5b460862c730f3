/*
 * Click listener that the binding attaches to iv_wei_xin; each click the debouncing base class
 * lets through is passed to WeatherShareActivity.click, which shares with type code 1.
 */
package com.pelvivel.jk.weather.modules.share.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WxClickListener extends DebouncingOnClickListener {
  final WeatherShareActivity_ViewBinding binding;

  final WeatherShareActivity target;

  WxClickListener(WeatherShareActivity_ViewBinding binding, WeatherShareActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.click(view);
  }
}
