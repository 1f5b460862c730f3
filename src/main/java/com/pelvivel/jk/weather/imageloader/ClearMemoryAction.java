/*
 * RxJava action that clears Glide's in-memory cache for the given context when run;
 * GlideImageLoaderStrategy.clear schedules it on the Android main thread.
 */
package com.pelvivel.jk.weather.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;

import io.reactivex.functions.Action;

class ClearMemoryAction implements Action {
    final GlideImageLoaderStrategy strategy;
    final Context                  context;

    ClearMemoryAction(GlideImageLoaderStrategy strategy, Context context) {
        this.strategy = strategy;
        this.context = context;
    }

    @Override
    public void run() throws Exception {
        Glide.get(context).clearMemory();
    }
}
