/*
 * Glide target for the home splash image. Once the drawable is ready, it only logs that loading
 * finished and neither displays nor keeps the drawable.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import android.graphics.drawable.Drawable;

import com.jalvono.frame.utils.LogUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

class SplashImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Drawable> {
    final WeatherPresenter presenter;

    SplashImageTarget(WeatherPresenter presenter) {
        this.presenter = presenter;
    }

    // Called once the home splash image has finished loading
    @Override
    public void onResourceReady(@NonNull Drawable drawable, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        LogUtils.d("dkk", "首页启动图加载完成");
    }
}
