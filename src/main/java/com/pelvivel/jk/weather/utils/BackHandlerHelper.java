package com.pelvivel.jk.weather.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Hands a back press to the fragments that implement FragmentBackHandler, topmost first.
 */
public class BackHandlerHelper {

    private BackHandlerHelper() {
    }

    /** Whether a fragment of the activity consumed the back press. */
    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    /** Whether a child fragment of the fragment consumed the back press. */
    public static boolean handleBackPress(Fragment fragment) {
        // For nested fragments, a handler's own onBackPressed can call this to give its children
        // the first chance.
        return handleBackPress(fragment.getChildFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // The last added fragment lies on top.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment child = fragments.get(i);
            // Null entries and hidden fragments are skipped. The first handler that returns true
            // ends the walk, so fragments below it never see the press.
            if (child != null && child.isVisible() && child instanceof FragmentBackHandler
                    && ((FragmentBackHandler) child).onBackPressed()) {
                return true;
            }
        }
        // False leaves the default back behaviour to the caller.
        return false;
    }
}
