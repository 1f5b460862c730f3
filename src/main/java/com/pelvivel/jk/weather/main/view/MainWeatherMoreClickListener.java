/*
 * Passes a click on a view that MainWeatherView_ViewBinding registers to
 * MainWeatherView.onViewClicked. Butter Knife's debouncing base class drops quick repeat clicks.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainWeatherMoreClickListener extends DebouncingOnClickListener {
  final MainWeatherView view;
  final MainWeatherView_ViewBinding binding;

  MainWeatherMoreClickListener(MainWeatherView_ViewBinding binding, MainWeatherView target) {
    this.binding = binding;
    this.view = target;
  }

  @Override
  public void doClick(View v) {
    // The clicked view is passed on so that onViewClicked can tell which view was tapped.
    view.onViewClicked(v);
  }
}
