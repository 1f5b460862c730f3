/*
 * Runnable that fetches a MediaStore micro thumbnail for an image id and sends it to a Handler for
 * display. It first checks the shared soft-reference cache LocalThumbHelper.caches by thumbId; on
 * a miss or a cleared reference it loads the thumbnail through the ContentResolver, caches it, and
 * sends it. The Handler, such as ThumbnailHandler, sets the Bitmap on its own Looper.
 */
package com.pelvivel.jk.weather.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

final class ThumbnailLoader implements Runnable {
    final String thumbId;
    final ImageView imageView;
    final Handler handler;
    ThumbnailLoader(String thumbId, ImageView imageView, Handler handler){
        this.thumbId=thumbId;
        this.imageView=imageView;
        this.handler=handler;
    }
    @Override
    public void run() {
        Bitmap bitmap = null;
        SoftReference<Bitmap> softRef = LocalThumbHelper.caches.get(thumbId);
        // A SoftReference may have been cleared by the garbage collector, so a present entry still
        // falls through to a reload when get() returns null.
        if (softRef != null) {
            bitmap = softRef.get();
        }
        if (bitmap != null) {
            Message msg = handler.obtainMessage(0, softRef.get());
            msg.sendToTarget();// 把图片更新到ImageView上
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // thumbId must be a decimal image id; a non-numeric string throws
            // NumberFormatException out of run.
            Long tn = Long.parseLong(thumbId);
            bitmap = MediaStore.Images.Thumbnails.getThumbnail(
                    imageView.getContext().getContentResolver(), tn,
                    MediaStore.Images.Thumbnails.MICRO_KIND,
                    options);
            // Storing a SoftReference lets the cached bitmap be reclaimed under memory pressure; a
            // later run then reloads it.
            LocalThumbHelper.caches.put(thumbId, new SoftReference<Bitmap>(bitmap));
            Message msg = handler.obtainMessage(0, bitmap);
            msg.sendToTarget();// 把图片更新到ImageView上
        }
    }
}
