package com.pelvivel.jk.weather.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jalvono.frame.http.imageloader.ImageConfig;

/**
 * The options GlideImageLoaderStrategy applies to one load or clear, on top of the frame's url,
 * target view and placeholder/error/fallback ids.
 */
public class ImageConfigImpl extends ImageConfig {
    /** 0 ALL, 1 NONE, 2 RESOURCE, 3 DATA, 4 AUTOMATIC (Glide disk cache strategy). */
    private int cacheStrategy;
    private int imageRadius;
    private int blurValue;
    /**
     * Applied as given; null means no extra transformation is set here.
     */
    private BitmapTransformation transformation;
    /** Views whose loads a clear cancels, besides imageView. */
    private ImageView[] imageViews;
    private boolean isCrossFade;
    private boolean isCenterCrop;
    private boolean isCircle;
    private boolean isClearMemory;
    private boolean isClearDiskCache;

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    /**
     * True only for a radius above 0, so the default 0 leaves corners unrounded.
     */
    public boolean isImageRadius() {
        return imageRadius > 0;
    }

    public int getBlurValue() {
        return blurValue;
    }

    /**
     * True only above 0, so the default 0 loads the image without blur.
     */
    public boolean isBlurImage() {
        return blurValue > 0;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isClearMemory() {
        return isClearMemory;
    }

    public boolean isClearDiskCache() {
        return isClearDiskCache;
    }
}
