package com.pelvivel.jk.weather.modules.systembar;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;

/**
 * A util about status bar.
 */
public class StatusBarCompat {

    /**
     * Blends the color toward black by alpha and returns an opaque color. a = 1 - alpha/255, so
     * alpha 51 gives a = 0.8 and a red channel of 255 becomes (int)(204.0 + 0.5) = 204. Alpha 0
     * keeps the color and alpha 255 gives black.
     */
    static int calculateStatusBarColor(@ColorInt int color, int alpha) {
        float a = 1 - (alpha / 255f);
        // Adding 0.5 before the int cast rounds each channel to the nearest value instead of
        // truncating it.
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) (((color) & 0xff) * a + 0.5);
        // The result's alpha is always 0xff, and the input color's own alpha byte is ignored.
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }

    /**
     * Makes the status bar translucent.
     */
    public static void translucentStatusBar(@NonNull Activity activity) {
        translucentStatusBar(activity, false);
    }

    /**
     * Makes the status bar translucent.
     */
    public static void translucentStatusBar(@NonNull Activity activity, boolean hideStatusBarBackground) {
        // API 21 and up uses the Lollipop path and API 19 to 20 uses the KitKat path. Below 19
        // this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            LollipopStatusBarImpl.translucentStatusBar(activity, hideStatusBarBackground);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            KitkatStatusBarImpl.translucentStatusBar(activity);
        }
    }

    /**
     * Set the status bar to a specific color.
     */
    public static void setStatusBarColor(@NonNull Activity activity, @ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LollipopStatusBarImpl.setStatusBarColor(activity, color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            KitkatStatusBarImpl.setStatusBarColor(activity, color);
        }
    }

    /**
     * Set the status bar to a specific color with alpha.
     */
    public static void setStatusBarColor(@NonNull Activity activity, @ColorInt int color, int statusBarAlpha) {
        // The alpha is baked into an opaque color here, so it darkens the status bar rather than
        // making it see-through.
        setStatusBarColor(activity, calculateStatusBarColor(color, statusBarAlpha));
    }

    /**
     * Sets the status bar color for a layout made of {@link AppBarLayout}, {@link CollapsingToolbarLayout} and {@link Toolbar}.
     *
     * @param appBarLayout            {@link AppBarLayout} object.
     * @param collapsingToolbarLayout {@link CollapsingToolbarLayout} object.
     * @param toolbar                 {@link Toolbar} object.
     */
    public static void setStatusBarColorForCollapsingToolbar(@NonNull Activity activity, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar, @ColorInt int statusBarColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LollipopStatusBarImpl.setStatusBarColorForCollapsingToolbar(activity, appBarLayout, collapsingToolbarLayout, toolbar, statusBarColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            KitkatStatusBarImpl.setStatusBarColorForCollapsingToolbar(activity, appBarLayout, collapsingToolbarLayout, toolbar, statusBarColor);
        }
    }
}
