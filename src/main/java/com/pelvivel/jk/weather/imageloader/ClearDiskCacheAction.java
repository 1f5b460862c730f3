/*
 * RxJava action that clears Glide's disk cache for the given context when run;
 * GlideImageLoaderStrategy.clear schedules it on the io scheduler.
 */
package com.pelvivel.jk.weather.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;

import io.reactivex.functions.Action;

class ClearDiskCacheAction implements Action {
    final GlideImageLoaderStrategy strategy;
    final Context                  context;

    ClearDiskCacheAction(GlideImageLoaderStrategy strategy, Context context) {
        this.strategy = strategy;
        this.context = context;
    }

    @Override
    public void run() throws Exception {
        Glide.get(context).clearDiskCache();
    }
}
