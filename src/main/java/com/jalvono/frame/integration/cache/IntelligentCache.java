package com.jalvono.frame.integration.cache;

import android.support.annotation.NonNull;

/**
 * Key form for entries of AppComponent.extras() that are meant to stay for the life of the app
 * (extras() keeps every entry anyway).
 */
public final class IntelligentCache {
    public static final String KEY_KEEP = "Keep=";

    private IntelligentCache() {
    }

    @NonNull
    public static String getKeyOfKeep(@NonNull String key) {
        // Example: getKeyOfKeep("user") gives "Keep=user".
        return KEY_KEEP + key;
    }
}
