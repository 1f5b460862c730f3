/*
 * Handler bound to a given Looper that puts each message's obj, cast to Bitmap, into one
 * ImageView; ThumbnailLoader sends to it.
 */
package com.pelvivel.jk.weather.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

final class ThumbnailHandler extends Handler {
    final ImageView imageView;
    ThumbnailHandler(Looper looper, ImageView imageView){
        super(looper);
        this.imageView= imageView;
    }
    @Override
    public void handleMessage(Message msg) {
        // msg.what is ignored, and a null obj clears the image.
        imageView.setImageBitmap((Bitmap) msg.obj);
    }
}
