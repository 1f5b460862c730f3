package com.jalvono.frame.http.imageloader.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * Implemented by an image loader strategy that has options for the GlideBuilder.
 */
public interface GlideAppliesOptions {

    /**
     * The strategy sets its options on the given builder in place.
     */
    void applyGlideOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
