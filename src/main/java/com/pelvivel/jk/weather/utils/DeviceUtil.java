package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * Screen height and the system navigation bar.
 */
public class DeviceUtil {

    private DeviceUtil() {
    }

    private static Display display(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    /** The full screen height in px, navigation bar included (callers take the bar off). */
    public static int getScreenHeightPx(Context context) {
        // Real metrics include the system bars. getMetrics would give a smaller height.
        DisplayMetrics real = new DisplayMetrics();
        display(context).getRealMetrics(real);
        return real.heightPixels;
    }

    /** The height the system gives its navigation bar, 0 when it defines none. */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        // The value only says how tall a bar would be, not that one is shown. Pair it with one of
        // the has-bar checks.
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Whether the system is configured to show a navigation bar. */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // An identifier of 0 means the resource does not exist, and the answer is false.
        return id > 0 && res.getBoolean(id);
    }

    /** Whether the device lacks hardware menu and back keys, so its keys are on screen. */
    public static boolean hasNavigationBar(Context context) {
        // Looks only at hardware keys. The three has-bar checks use different signals and can
        // disagree on one device.
        return !ViewConfiguration.get(context).hasPermanentMenuKey()
                && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
    }

    /** Whether the real display is taller than the usable area, i.e. a bar takes the difference. */
    public static boolean hasNavigationBarByHeight(Context context) {
        Display display = display(context);
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        // Compares heights only, so a bar at the side of the screen is not detected.
        return real.heightPixels > usable.heightPixels;
    }
}
