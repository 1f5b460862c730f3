package com.pelvivel.jk.weather.modules.flash;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalvono.frame.utils.LogUtils;

class SplashImageTarget extends b.d.a.e.a.h<Drawable> {
    final FlashActivity activity;

    SplashImageTarget(FlashActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing once the activity's bindings are cleared and ivDefaultSplash is null; the
     * transition argument is ignored.
     */
    @Override
    public void a(@NonNull Drawable resource, @Nullable b.d.a.e.b.d_2<? super Drawable> transition) {
        LogUtils.d("FlashActivity", "getSplashImageShow->onResourceReady()");
        if (activity.ivDefaultSplash == null) {
            return;
        }

        activity.ivDefaultSplash.setImageDrawable(resource);
    }
}
