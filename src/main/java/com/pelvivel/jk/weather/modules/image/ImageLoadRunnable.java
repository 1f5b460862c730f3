/*
 * Queries every row of the external image media store, hands each row to the activity's
 * autoFillData, and then posts message 0 on the activity's handler.
 */
package com.pelvivel.jk.weather.modules.image;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

class ImageLoadRunnable implements Runnable {
  final ChooseImageMainActivity activity;
  ImageLoadRunnable(ChooseImageMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    ContentResolver mContentResolver = activity.getContentResolver();
    Cursor mCursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
        null, null,null);
    activity.list = new ArrayList<>();
    while (mCursor.moveToNext()) {
      activity.autoFillData(mCursor);
      // The message goes out only after the last row, so an empty result posts nothing.
      if (mCursor.isLast()) {
        activity.handler.sendEmptyMessage(0);
      }
    }
    mCursor.close();
  }
}
