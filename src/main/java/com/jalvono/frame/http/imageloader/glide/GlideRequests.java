package com.jalvono.frame.http.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * What GlideAgileFrame.with returns: starts GlideRequests on the RequestManager that Glide keeps
 * for the context (so the loads follow that context's lifecycle).
 */
public final class GlideRequests {
    private final Glide mGlide;
    private final RequestManager mRequestManager;
    private final Context mContext;

    GlideRequests(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Context context) {
        this.mGlide = glide;
        this.mRequestManager = requestManager;
        this.mContext = context;
    }

    /**
     * A Drawable request for the url, with the RequestManager's default options.
     */
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        // A new request per call, so options set on one do not carry to the next.
        GlideRequest<Drawable> request = new GlideRequest<>(mGlide, mRequestManager, Drawable.class, mContext);
        // The url is set on the request created above, which is returned; a null url is allowed.
        request.load(string);
        return request;
    }
}
