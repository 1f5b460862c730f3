/*
 * Glide target for FlashActivity's configured splash image. When the drawable is ready, it
 * replaces the image of the activity's ivDefaultSplash.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalvono.frame.utils.LogUtils;

class SplashImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Drawable> {
    final FlashActivity activity;

    SplashImageTarget(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        LogUtils.d("FlashActivity", "getSplashImageShow->onResourceReady()");
        // ivDefaultSplash is null once FlashActivity_ViewBinding.unbind has run, so an image that
        // finishes loading later is dropped.
        if (activity.ivDefaultSplash == null) {
            return;
        }

        activity.ivDefaultSplash.setImageDrawable(resource);
    }
}
