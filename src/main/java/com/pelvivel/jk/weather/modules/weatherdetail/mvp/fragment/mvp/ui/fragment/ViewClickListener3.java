/*
 * Relays debounced clicks from one bound view into the holder's onViewClicked, so quick double
 * taps trigger the action only once.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener3 extends DebouncingOnClickListener {
  final WeatherdetailsFragment$ViewHolder_ViewBinding binding;

  final WeatherdetailsFragment.ViewHolder holder;

  ViewClickListener3(WeatherdetailsFragment$ViewHolder_ViewBinding binding,
      WeatherdetailsFragment.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // doClick is the hook the debouncing base class calls; the view reaches the holder as
    // received.
    holder.onViewClicked(view);
  }
}
