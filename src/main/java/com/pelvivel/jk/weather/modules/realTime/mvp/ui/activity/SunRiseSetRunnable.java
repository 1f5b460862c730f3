/*
 * Deferred task that makes the activity's sun rise/set view visible and starts its animation with
 * the given data. It does nothing if unbind has already cleared that view to null.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity;

import android.view.View;

import com.pelvivel.jk.weather.modules.bean.SunRiseSet;

class SunRiseSetRunnable implements Runnable {
  final RealTimeWeatherActivity activity;

  final SunRiseSet sunRiseSet;

  SunRiseSetRunnable(RealTimeWeatherActivity activity, SunRiseSet sunRiseSet) {
    this.activity = activity;
    this.sunRiseSet = sunRiseSet;
  }

  @Override
  public void run() {
    if (activity.ssvView != null) {
      activity.ssvView.setVisibility(View.VISIBLE);
      activity.ssvView.startAnimator(sunRiseSet);
    }
  }
}
