package com.pelvivel.jk.weather.utils;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shows MediaStore thumbnails of local images: ThumbnailLoader reads them off the main thread,
 * ThumbnailHandler sets them on the main thread.
 */
public class LocalThumbHelper {

    /** Loaded thumbnails by MediaStore image id. */
    public static final Map<String, SoftReference<Bitmap>> caches = new ConcurrentHashMap<>();

    private LocalThumbHelper() {
    }

    public static void setImageThumb(ImageView imageView, String thumbId) {
        // The handler is built on the main looper, so the ImageView is touched only on the main
        // thread while the load runs elsewhere.
        TDUtils.execute(new ThumbnailLoader(thumbId, imageView,
                new ThumbnailHandler(Looper.getMainLooper(), imageView)));
    }
}
