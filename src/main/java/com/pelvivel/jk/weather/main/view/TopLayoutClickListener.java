/*
 * Debounced click listener that MainWeatherView_ViewBinding sets on the top layout; each click it
 * lets through goes to the target's onViewClicked.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopLayoutClickListener extends DebouncingOnClickListener {
  final MainWeatherView_ViewBinding binding;
  final MainWeatherView target;

  TopLayoutClickListener(MainWeatherView_ViewBinding binding, MainWeatherView target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View v) {
    target.onViewClicked(v);
  }
}
