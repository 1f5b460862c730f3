package com.pelvivel.jk.weather.imageloader;

import android.graphics.Bitmap;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import com.jalvono.frame.utils.FastBlurUtils;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide bitmap transformation that blurs the loaded image with the radius passed in; the cache
 * identity comes from the class name stored in ID together with the radius.
 */
public class BlurTransformation extends BitmapTransformation {
    public static final int DEFAULT_RADIUS = 15;
    private static final String ID = BlurTransformation.class.getName();
    /**
     * Encoded once, so each disk cache key update reuses the same bytes instead of re-encoding the
     * string.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);
    private int mRadius = DEFAULT_RADIUS;

    /**
     * The radius is not range-checked here; the annotation only marks it as non-negative for lint.
     */
    public BlurTransformation(@IntRange(from = 0) int radius) {
        mRadius = radius;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + mRadius;
    }

    @Override
    protected Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The radius given at construction decides the blur strength; the pool and target size are
        // not used.
        return FastBlurUtils.doBlur(toTransform, mRadius, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The ID bytes and the radius go into the digest, so the disk cache key includes the radius.
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(mRadius).array());
    }
}
