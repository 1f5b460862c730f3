package com.jalvono.frame.utils;

import android.support.annotation.Nullable;

/**
 * Argument checks.
 */
public final class PreconditionUtils {

    private PreconditionUtils() {
    }

    /**
     * @throws NullPointerException with the message when the reference is null
     */
    public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            // Any object serves as the message; a null one becomes "null".
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        // Returning the reference lets the check be used inline in an assignment.
        return reference;
    }
}
