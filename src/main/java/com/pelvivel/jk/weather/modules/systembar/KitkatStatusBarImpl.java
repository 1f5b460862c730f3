package com.pelvivel.jk.weather.modules.systembar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * StatusBarCompat's branch for API 19 and 20: the status bar can only be made translucent, so a
 * colour is shown by a plain view of status-bar height placed under it.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
class KitkatStatusBarImpl {

    static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        // The translucent flag lets the window draw under the status bar. The coloured view added
        // next fills that strip.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        ViewGroup decorView = (ViewGroup) window.getDecorView();
        // The view goes into the decor view, not the content, so it sits at the top under the bar.
        // Calling this again adds a second view.
        decorView.addView(createStatusBarView(activity, statusColor),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));

        // The content keeps its place below the status bar view.
        ViewGroup contentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        View child = contentView.getChildAt(0);
        if (child != null) {
            child.setFitsSystemWindows(true);
        }
    }

    static void translucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        ViewGroup contentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        View child = contentView.getChildAt(0);
        if (child != null) {
            // false lets the content's first child draw under the translucent bar. An empty
            // content view is skipped.
            child.setFitsSystemWindows(false);
        }
    }

    /**
     * The app bar reaches under the translucent status bar; a status-bar-sized view in statusColor
     * inside the collapsing layout fades in once collapsed and out again when expanded. The toolbar
     * moves down by the status bar height so it stays below it.
     */
    static void setStatusBarColorForCollapsingToolbar(Activity activity, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar, int statusColor) {
        translucentStatusBar(activity);

        int statusBarHeight = getStatusBarHeight(activity);
        View statusBarView = createStatusBarView(activity, statusColor);
        // Starts fully transparent. ScrimFadeListener changes its alpha as the app bar moves.
        statusBarView.setAlpha(0);
        collapsingToolbarLayout.addView(statusBarView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));

        // The cast needs margin layout params from the toolbar's parent. The margin grows on every
        // call; with a 72 px status bar, a margin of 0 becomes 72.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        lp.topMargin += statusBarHeight;
        toolbar.setLayoutParams(lp);

        appBarLayout.addOnOffsetChangedListener(new ScrimFadeListener(collapsingToolbarLayout, statusBarView));
    }

    private static View createStatusBarView(Context context, int color) {
        View statusBarView = new View(context);
        statusBarView.setBackgroundColor(color);
        return statusBarView;
    }

    private static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Height is 0 when the platform dimen is not found, so the added views take no space and
        // show nothing.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
