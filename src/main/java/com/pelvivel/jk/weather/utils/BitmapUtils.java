package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import com.jalvono.frame.app.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Images for upload (feedback) and views drawn into bitmaps (share).
 */
public class BitmapUtils {

    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    private BitmapUtils() {
    }

    /**
     * A JPEG copy of the image, scaled down by powers of two until no side exceeds 1280 px, in the
     * app's cache folder. Returns its path, or the original path when the image can't be read or
     * written.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Example: 4000x3000 stops at 4 (longest side 1000). At 2 the longest side would still be
        // 2000, which is over 1280.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A file that can't be decoded ends here, and the caller keeps the original path.
        if (bitmap == null) {
            return path;
        }
        File out = new File(BaseApplication.getContext().getCacheDir(),
                "compress_" + System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        try {
            FileOutputStream stream = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
            } finally {
                stream.close();
            }
            return out.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            // Recycled on every path, including the IOException one. Only the file's path is
            // handed out, never the bitmap.
            bitmap.recycle();
        }
    }

    /** Measures and lays out a view that is not attached to a window at the screen's size. */
    public static void layoutView(View view, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        // Must run before loadBitmapFromView, which sizes its bitmap from the laid-out width and
        // height.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** The laid-out view drawn into a new bitmap of its size. */
    public static Bitmap loadBitmapFromView(View view) {
        // createBitmap throws on a zero width or height, so a view that was never laid out fails
        // here.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
