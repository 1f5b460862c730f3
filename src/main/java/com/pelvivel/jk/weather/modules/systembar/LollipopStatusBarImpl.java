package com.pelvivel.jk.weather.modules.systembar;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * StatusBarCompat's branch for API 21 and up, where the window paints the status bar itself.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class LollipopStatusBarImpl {

    /**
     * Paints the status bar in the colour and lets the content sit below it again.
     */
    static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared and the background flag set, or setStatusBarColor
        // has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        // Resets layout flags that translucentStatusBar may have set, so the content no longer
        // extends under the bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        fitContent(window, false);
    }

    /**
     * Lays the content out under the status bar; with hideStatusBarBackground the bar itself is
     * fully transparent, else the system's translucent status bar is used.
     */
    static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        Window window = activity.getWindow();
        if (hideStatusBarBackground) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN puts content under the bar. LAYOUT_STABLE keeps the insets the
            // same when system bars show or hide.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        fitContent(window, false);
    }

    /**
     * The app bar reaches under a transparent status bar while expanded; once collapsed past the
     * scrim trigger the status bar fades to statusColor, and back to transparent when expanded.
     */
    static void setStatusBarColorForCollapsingToolbar(Activity activity, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar, int statusColor) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        fitContent(window, false);

        // The collapsing layout must not consume the insets, so the toolbar below it gets them.
        ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbarLayout, new InsetsPassListener());
        // All three fit system windows so the insets push the app bar and toolbar below the status
        // bar. requestApplyInsets applies the change now, not at the next layout.
        appBarLayout.setFitsSystemWindows(true);
        collapsingToolbarLayout.setFitsSystemWindows(true);
        toolbar.setFitsSystemWindows(true);
        ViewCompat.requestApplyInsets(appBarLayout);

        collapsingToolbarLayout.setStatusBarScrimColor(statusColor);
        appBarLayout.addOnOffsetChangedListener(new StatusBarColorScrimListener(collapsingToolbarLayout, window, statusColor));
    }

    static void animateStatusBarColor(int startColor, int endColor, long duration, Window window) {
        // ArgbEvaluator blends each channel. Going from transparent black to opaque black, the
        // colour is about half opaque halfway through the duration, which is in milliseconds.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        animator.setDuration(duration);
        animator.addUpdateListener(new StatusBarColorUpdateListener(window));
        animator.start();
    }

    private static void fitContent(Window window, boolean fitSystemWindows) {
        ViewGroup contentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        // A content view with no child is skipped. requestApplyInsets dispatches the insets again
        // so the changed flag takes effect at once.
        View child = contentView.getChildAt(0);
        if (child != null) {
            child.setFitsSystemWindows(fitSystemWindows);
            ViewCompat.requestApplyInsets(child);
        }
    }
}
