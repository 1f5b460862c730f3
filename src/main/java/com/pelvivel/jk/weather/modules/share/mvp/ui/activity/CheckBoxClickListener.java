/*
 * Click listener that the binding attaches to ll_checkbox; each click the debouncing base class
 * lets through is passed to WeatherShareActivity.click, which switches the shown day.
 */
package com.pelvivel.jk.weather.modules.share.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckBoxClickListener extends DebouncingOnClickListener {
  final WeatherShareActivity_ViewBinding binding;

  final WeatherShareActivity target;

  CheckBoxClickListener(WeatherShareActivity_ViewBinding binding, WeatherShareActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.click(view);
  }
}
