package com.jalvono.frame.http.imageloader;

import android.content.Context;
import android.support.annotation.Nullable;

/**
 * The app-wide image loader handed out by AppComponent.imageLoader(); it delegates to the
 * strategy the application supplies.
 */
public final class ImageLoader {
    /**
     * Raw type, hence the unchecked calls: any ImageConfig subclass is passed on, and the
     * strategy's own config type is checked only when its method casts it.
     */
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(@Nullable Context context, @Nullable T config) {
        mStrategy.loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(@Nullable Context context, @Nullable T config) {
        mStrategy.clear(context, config);
    }
}
