/*
 * Handler that, on a message whose what is 0, sets a new ImageFolderListAdapter built from the
 * activity's context and list on its list view.
 */
package com.pelvivel.jk.weather.modules.image;

import android.os.Handler;
import android.os.Message;

import com.pelvivel.jk.weather.modules.feedback.adapter.ImageFolderListAdapter;

class FolderListHandler extends Handler {
  final ChooseImageMainActivity activity;
  FolderListHandler(ChooseImageMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    // Any other what value is ignored.
    if (msg.what == 0) {
      activity.mListView.setAdapter(new ImageFolderListAdapter(activity.context, activity.list));
    }
  }
}
