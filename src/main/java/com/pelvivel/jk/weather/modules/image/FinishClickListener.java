/*
 * Click handler that calls the activity's sendFinishBroadcastReceiver and then finishes that same
 * activity, in that order.
 */
package com.pelvivel.jk.weather.modules.image;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
  final ChooseImageMainActivity activity;
  FinishClickListener(ChooseImageMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.sendFinishBroadcastReceiver();
    activity.finish();
  }
}
