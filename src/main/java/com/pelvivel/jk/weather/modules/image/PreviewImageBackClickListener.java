/*
 * Debounced click listener that hands each accepted click on its bound view to the preview
 * activity's onClick, passing the view so the activity can branch on it.
 */
package com.pelvivel.jk.weather.modules.image;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviewImageBackClickListener extends DebouncingOnClickListener {
  final PreviewImageActivity_ViewBinding binding;
  final PreviewImageActivity activity;
  PreviewImageBackClickListener(PreviewImageActivity_ViewBinding binding,
      PreviewImageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
