package com.pelvivel.jk.weather.modules.image;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as ImageFolderDeatilsBackClickListener, bound to a different view of the same activity.
 */
class ImageFolderDeatilsCancelClickListener extends DebouncingOnClickListener {
  final ImageFolderDeatilsActivity_ViewBinding binding;
  final ImageFolderDeatilsActivity activity;
  /**
   * The listener keeps the activity until unbind sets this view's listener back to null.
   */
  ImageFolderDeatilsCancelClickListener(ImageFolderDeatilsActivity_ViewBinding binding,
      ImageFolderDeatilsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops rapid repeat clicks before they reach this call.
    activity.onClick(view);
  }
}
