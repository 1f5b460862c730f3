package com.jalvono.frame.http.imageloader;

import android.content.Context;
import android.support.annotation.Nullable;

/**
 * Loads and clears images described by a config; ImageLoader delegates to it.
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    /**
     * Both arguments may be null; the strategy decides what a null context or config means.
     */
    void loadImage(@Nullable Context ctx, @Nullable T config);

    void clear(@Nullable Context ctx, @Nullable T config);
}
