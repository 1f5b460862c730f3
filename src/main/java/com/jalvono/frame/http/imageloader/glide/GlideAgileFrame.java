package com.jalvono.frame.http.imageloader.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point of the frame's Glide API (what Glide's annotation processor would generate as
 * GlideApp; no processor runs here, and Glide.with keeps returning plain RequestManagers, so with()
 * wraps the one Glide gives for the context).
 */
public final class GlideAgileFrame {

    private GlideAgileFrame() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        // The single Glide instance, the same one the requests below are built on.
        return Glide.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // Glide.with picks the RequestManager tied to the context's lifecycle; each call wraps it
        // in a new GlideRequests.
        return new GlideRequests(Glide.get(context), Glide.with(context), context);
    }
}
