/*
 * Forwards an operation click to MainWeatherView.onViewClicked with the clicked view, relying on
 * DebouncingOnClickListener so rapid repeated taps reach doClick only once.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainWeatherOperationClickListener extends DebouncingOnClickListener {
  final MainWeatherView_ViewBinding binding;
  final MainWeatherView view;

  MainWeatherOperationClickListener(MainWeatherView_ViewBinding binding,
      MainWeatherView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
