package com.pelvivel.jk.weather.main.mvp.presenter;

import android.graphics.drawable.Drawable;

import com.jalvono.frame.utils.LogUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * Image target that only logs when the splash image is ready; the drawable is not used.
 */
class SplashImageTarget extends b.d.a.e.a.h<Drawable> {
    final WeatherPresenter presenter;

    SplashImageTarget(WeatherPresenter presenter) {
        this.presenter = presenter;
    }

    // Called once the home splash image has finished loading
    @Override
    public void a(@NonNull Drawable drawable, @Nullable b.d.a.e.b.d_2<? super Drawable> transition) {
        LogUtils.d("dkk", "首页启动图加载完成");
    }
}
