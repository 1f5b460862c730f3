/*
 * Shows a loading overlay, inflated from loading_view, over an activity's content frame with a
 * message, and removes it again. The overlay and the parent it was added to are kept in static
 * fields, so only one overlay is tracked at a time. addView first removes an overlay that
 * hasLoadingView finds, then tags the new view so the next check can match it, and hides the soft
 * keyboard.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

/**
 * loading 加载展示
 */

public class LoadingView {
    /**
     * Shared between calls; removeView clears both fields so the next addView inflates a fresh
     * layout.
     */
    private static View frameLayout;
    private static ViewGroup viewGroup;
    private static String tagFrameLayout= "tag_frame_layout";
    public static void addView(Activity activity,String msg) {
        if (activity == null){
            return;
        }
        try {
            // Only searches the parent remembered from the previous addView.
            if (hasLoadingView()) {
                removeView();
            }
            if (frameLayout == null) {
                frameLayout = activity.getLayoutInflater().inflate(R.layout.loading_view, null);
            }
            TextView tv_loadingmsg = (TextView) frameLayout.findViewById(R.id.id_tv_loadingmsg);
            tv_loadingmsg.setText(msg);
            // This tag is what hasLoadingView compares children against.
            frameLayout.setTag(tagFrameLayout);
            viewGroup = getRootView(activity);
            viewGroup.addView(frameLayout);

            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (activity != null && activity.getCurrentFocus() != null) {
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, detaches whatever overlay has been attached so far.
            removeView();
        }
    }

    private static ViewGroup getRootView(Activity activity) {
        if (activity != null) {
            return (ViewGroup) activity.findViewById(android.R.id.content);
        }
        return null;
    }

    /**
     * Returns false when no parent is remembered; otherwise returns true on the first child whose
     * tag equals tagFrameLayout.
     */
    public static boolean hasLoadingView() {
        boolean isHasLoading = false;
        try {
            if (viewGroup != null) {
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = viewGroup.getChildAt(i);
                    if (child.getTag() != null) {
                        if (child.getTag().equals(tagFrameLayout)) {
                            isHasLoading = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isHasLoading;
    }

    public static void removeView() {
        // Does nothing unless both an overlay and its parent are remembered; after removal both
        // are reset.
        if (frameLayout != null && viewGroup != null) {
            viewGroup.removeView(frameLayout);
            frameLayout = null;
            viewGroup = null;
        }
    }
}
