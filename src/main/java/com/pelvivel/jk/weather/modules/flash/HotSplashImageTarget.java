/*
 * Glide target for FlashHotActivity that places the loaded drawable into the default splash image
 * view once loading finishes.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.jalvono.frame.utils.LogUtils;

class HotSplashImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Drawable> {
    final FlashHotActivity activity;

    HotSplashImageTarget(FlashHotActivity activity) {
        this.activity = activity;
    }

    // Called by the image loader once the splash image is ready
    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        LogUtils.d("FlashActivity", "getSplashImageShow->onResourceReady()");
        ImageView ivDefaultSplash = this.activity.ivDefaultSplash;
        // The view field may be null, in which case the loaded drawable is dropped and nothing
        // else happens.
        if (ivDefaultSplash != null) {
            ivDefaultSplash.setImageDrawable(resource);
        }
    }
}
