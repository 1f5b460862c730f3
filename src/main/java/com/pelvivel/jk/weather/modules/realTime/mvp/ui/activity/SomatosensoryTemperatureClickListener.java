/*
 * Forwards clicks on the somatosensory temperature row to the activity's shared onClick handler.
 * The Butter Knife base class first filters out rapid repeat taps.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SomatosensoryTemperatureClickListener extends DebouncingOnClickListener {
  final RealTimeWeatherActivity_ViewBinding binding;

  final RealTimeWeatherActivity activity;

  SomatosensoryTemperatureClickListener(RealTimeWeatherActivity_ViewBinding binding,
      RealTimeWeatherActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
