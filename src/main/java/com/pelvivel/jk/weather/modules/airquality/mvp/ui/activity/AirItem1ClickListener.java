/*
 * Relays a debounced click on the view it is attached to, the first air-quality item frame as set
 * up by the view binding, to the activity's shared onClick handler.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AirItem1ClickListener extends DebouncingOnClickListener {
  final AirQutalityActivity_ViewBinding binding;

  final AirQutalityActivity activity;

  AirItem1ClickListener(AirQutalityActivity_ViewBinding binding, AirQutalityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
