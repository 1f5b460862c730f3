/*
 * Click listener that keeps a NativeItemView and does nothing when a click arrives.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
  final NativeItemView view;

  EmptyClickListener(NativeItemView view) {
    this.view = view;
  }

  @Override
  public void onClick(View view) {
  }
}
