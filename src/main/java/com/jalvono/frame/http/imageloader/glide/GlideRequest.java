package com.jalvono.frame.http.imageloader.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request type of the GlideAgileFrame API: a Glide RequestBuilder, whose options
 * (diskCacheStrategy, transition, centerCrop, transform, placeholder, ...) change this request.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private, so code outside this package starts requests through GlideRequests.load.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        // transcodeClass fixes the result type, Drawable for load(String).
        super(glide, requestManager, transcodeClass, context);
    }
}
