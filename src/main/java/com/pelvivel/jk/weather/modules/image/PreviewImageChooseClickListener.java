/*
 * Routes debounced clicks to PreviewImageActivity.onClick with the clicked view, so one activity
 * method serves both this listener and the back listener.
 */
package com.pelvivel.jk.weather.modules.image;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as PreviewImageBackClickListener, bound to another view.
 */
class PreviewImageChooseClickListener extends DebouncingOnClickListener {
  final PreviewImageActivity_ViewBinding binding;
  final PreviewImageActivity activity;
  PreviewImageChooseClickListener(PreviewImageActivity_ViewBinding binding,
      PreviewImageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity receives the view itself, not a code for this listener.
    activity.onClick(view);
  }
}
