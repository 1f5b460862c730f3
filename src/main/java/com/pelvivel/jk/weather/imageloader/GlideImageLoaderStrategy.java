/*
 * Turns an ImageConfigImpl into a Glide load, and cancels loads or clears Glide caches on request.
 * loadImage checks its inputs, maps the integer cache code to a DiskCacheStrategy, collects the
 * enabled bitmap transformations into one MultiTransformation, sets the optional drawables and
 * loads into the config's ImageView. clear cancels requests on the given views, then schedules
 * ClearDiskCacheAction and ClearMemoryAction through RxJava.
 */
package com.pelvivel.jk.weather.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.GlideBuilder;

import com.jalvono.frame.http.imageloader.BaseImageLoaderStrategy;
import com.jalvono.frame.http.imageloader.glide.GlideAgileFrame;
import com.jalvono.frame.http.imageloader.glide.GlideAppliesOptions;
import com.jalvono.frame.http.imageloader.glide.GlideRequest;
import com.jalvono.frame.utils.PreconditionUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl>, GlideAppliesOptions {

    /**
     * Leaves the GlideBuilder as it is and only writes an info log line.
     */
    @Override
    public void applyGlideOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        Timber.i("applyGlideOptions");
    }

    @Override
    public void loadImage(@Nullable Context ctx, @Nullable ImageConfigImpl config) {
        // All three checks run before a request is built; the ImageView is required because the
        // load ends with into() on it, whereas clear() accepts a config without one.
        PreconditionUtils.checkNotNull(ctx, "Context is required");
        PreconditionUtils.checkNotNull(config, "ImageConfigImpl is required");
        PreconditionUtils.checkNotNull(config.getImageView(), "ImageView is required");
        GlideRequest<Drawable> glideRequest = GlideAgileFrame.with(ctx).load(config.getUrl());

        // Codes 0 to 4 select ALL, NONE, RESOURCE, DATA and AUTOMATIC; any other value, such as 7
        // or -1, falls back to ALL like code 0.
        switch (config.getCacheStrategy()) {
            case 0:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case 1:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case 2:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case 3:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case 4:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            default:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
        }

        if (config.isCrossFade()) {
            glideRequest.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
        }

        // MultiTransformation applies the list in order, each output feeding the next: with every
        // flag on, the bitmap is center-cropped, cut to a circle, given rounded corners, blurred,
        // then passed to the caller's transformation.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (config.isCenterCrop()) {
            transformations.add(new CenterCrop());
        }

        if (config.isCircle()) {
            transformations.add(new CircleCrop());
        }


        if (config.isImageRadius()) {
            transformations.add(new RoundedCorners(config.getImageRadius()));
        }

        if (config.isBlurImage()) {
            transformations.add(new BlurTransformation(config.getBlurValue()));
        }

        if (config.getTransformation() != null) {
            transformations.add(config.getTransformation());
        }

        // An empty list is skipped because MultiTransformation rejects an empty collection.
        if (!transformations.isEmpty()) {
            glideRequest.transform(new MultiTransformation<>(transformations));
        }

        // A value of 0 means no resource here, so the placeholder, error and fallback drawables
        // are each set only for a nonzero id.
        if (config.getPlaceholder() != 0) {
            glideRequest.placeholder(config.getPlaceholder());
        }

        if (config.getErrorPic() != 0) {
            glideRequest.error(config.getErrorPic());
        }

        if (config.getFallback() != 0) {
            glideRequest.fallback(config.getFallback());
        }


        // into() starts the load and binds it to the view, replacing any earlier request on that
        // view.
        glideRequest.into(config.getImageView());
    }

    @Override
    public void clear(@Nullable Context ctx, @Nullable ImageConfigImpl config) {
        PreconditionUtils.checkNotNull(ctx, "Context is required");
        PreconditionUtils.checkNotNull(config, "ImageConfigImpl is required");

        // The single view and the array are handled independently, so a config carrying both has
        // every view's request cleared.
        if (config.getImageView() != null) {
            GlideAgileFrame.get(ctx).getRequestManagerRetriever().get(ctx).clear(config.getImageView());
        }

        if (config.getImageViews() != null && config.getImageViews().length > 0) {
            for (ImageView imageView : config.getImageViews()) {
                GlideAgileFrame.get(ctx).getRequestManagerRetriever().get(ctx).clear(imageView);
            }
        }

        // Both cache clears are fire-and-forget: clear() returns before they finish, and disk
        // clearing runs on the io scheduler because Glide does not allow it on the main thread.
        if (config.isClearDiskCache()) {
            Completable.fromAction(new ClearDiskCacheAction(this, ctx))//在io线程执行清除磁盘缓存
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }

        if (config.isClearMemory()) {
            Completable.fromAction(new ClearMemoryAction(this, ctx))//需要在主线程执行
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }

}
