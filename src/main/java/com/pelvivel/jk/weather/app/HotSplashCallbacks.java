package com.pelvivel.jk.weather.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.modules.flash.FlashHotActivity;
import com.pelvivel.jk.weather.modules.flash.SplashActivity;
import com.pelvivel.jk.weather.utils.NavUtil;

/**
 * Opens the hot splash (FlashHotActivity, NavUtil.gotoFlashHotActivity) when the app comes back
 * to the foreground: the count of started activities goes from 0 to 1 again after the app has
 * been in the background, and the activity coming up is not a splash screen itself.
 */
class HotSplashCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Activities started and not yet stopped; 0 means none of the app's activities is visible.
     */
    private int mStartedCount;
    /**
     * Starts false, so a cold start never opens the hot splash; it is set only when the app really
     * left the foreground.
     */
    private boolean mWentToBackground;

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
        // Read before the flag is cleared below; swapping the two blocks would never open the hot
        // splash.
        if (mStartedCount == 1 && mWentToBackground && !isSplash(activity)) {
            NavUtil.gotoFlashHotActivity(activity);
        }
        // Cleared even when a splash comes up, so returning from that splash opens no second one.
        if (mStartedCount == 1) {
            mWentToBackground = false;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStartedCount--;
        // A screen rebuilt for a configuration change is not a trip to the background.
        if (mStartedCount == 0 && !activity.isChangingConfigurations()) {
            mWentToBackground = true;
        }
    }

    private static boolean isSplash(Activity activity) {
        return activity instanceof FlashActivity || activity instanceof FlashHotActivity
                || activity instanceof SplashActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
