package com.jalvono.frame.utils;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Binds the @BindView fields of a holder or view wrapper to the views under the source view.
 */
public final class ThirdViewUtils {

    private ThirdViewUtils() {
    }

    public static Unbinder bindTarget(Object target, View source) {
        // Call unbind on the returned Unbinder when the views are released; that clears the bound
        // fields.
        return ButterKnife.bind(target, source);
    }
}
