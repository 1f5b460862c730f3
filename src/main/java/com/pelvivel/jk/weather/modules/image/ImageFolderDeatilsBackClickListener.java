/*
 * Debounced click listener that forwards each accepted click, with its view, to the activity's
 * onClick, which must tell the clicked views apart itself.
 */
package com.pelvivel.jk.weather.modules.image;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageFolderDeatilsBackClickListener extends DebouncingOnClickListener {
  final ImageFolderDeatilsActivity_ViewBinding binding;
  final ImageFolderDeatilsActivity activity;
  ImageFolderDeatilsBackClickListener(ImageFolderDeatilsActivity_ViewBinding binding,
      ImageFolderDeatilsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
