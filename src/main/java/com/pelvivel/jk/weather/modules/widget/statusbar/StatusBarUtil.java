package com.pelvivel.jk.weather.modules.widget.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colouring for the screens: a solid colour darkened by an alpha, or a see-through bar
 * over an image background with one view pushed down below it.
 */
public class StatusBarUtil {
    /**
     * Out of 255, about 44 % black over the image.
     */
    private static final int DEFAULT_STATUS_BAR_ALPHA = 112;
    /**
     * View tag key that marks a view as already pushed down; a negative key is allowed by setTag.
     */
    private static final int TAG_KEY_HAVE_SET_OFFSET = -123;

    /**
     * Paints the status bar in the colour darkened by statusBarAlpha (0 keeps the colour).
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The colour applies only with the translucent flag cleared and the window drawing system
        // bar backgrounds.
        window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
    }

    public static void setTranslucentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, DEFAULT_STATUS_BAR_ALPHA, needOffsetView);
    }

    /**
     * The page draws under the status bar, which becomes black at statusBarAlpha (0 is fully
     * transparent). needOffsetView is moved down by the status bar height, once, however often this
     * is called.
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        // Content is laid out under the status bar. LAYOUT_STABLE keeps the insets the same when
        // bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        if (needOffsetView != null && needOffsetView.getTag(TAG_KEY_HAVE_SET_OFFSET) == null) {
            // The view's layout params must be margin params.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            lp.topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(lp);
            // The tag makes later calls skip this view, so the margin grows only once.
            needOffsetView.setTag(TAG_KEY_HAVE_SET_OFFSET, true);
        }
    }

    /**
     * Blends the colour toward black by alpha/255 and returns it opaque.
     */
    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        // Rounded to nearest: grey 128 at alpha 112 gives 128 × (1 - 112/255) + 0.5 = 72.3, so 72.
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        // The result is always opaque; the alpha of color is dropped.
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }

    private static int getStatusBarHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform has no such dimension, and then the view is not moved.
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
