package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A helper class for resources.
 * <br /> <br />
 * Looks up the resources of the host package by their names.
 *
 */
public abstract class ResourceHelper {

    /**
     * Both fields are set only by init; every lookup throws NullPointerException until then.
     */
    private static Context context;
    private static String packageName;

    public static Context getContext() {
        return context;
    }

    /**
     * Names resolve in the host package, and a name with no match yields id 0.
     */
    public static int getDrawableId(String name) {
        return context.getResources().getIdentifier(name, "drawable", packageName);
    }

    public static int getViewId(String name) {
        return context.getResources().getIdentifier(name, "id", packageName);
    }

    public static int getLayoutId(String name) {
        return context.getResources().getIdentifier(name, "layout", packageName);
    }
    
    /**
     * Get the target string from the specified resource name.
     *
     * @param name     The specified resource name
     * @return the target string, or an empty string if none
     */
    public static String getString(String name) {
        String text = context.getResources().getString(getStringId(name));
        return text == null ? "" : text;
    }

    public static int getStringId(String name) {
        return context.getResources().getIdentifier(name, "string", packageName);
    }

    public static void init(Context context) {
        // A later call replaces both the context and the package name.
        ResourceHelper.context = context;
        // The package name comes from the given context, so the lookups search that package.
        ResourceHelper.packageName = ResourceHelper.context.getPackageName();
    }
    
    /**
     * Get the target formatted string from the specified resource string format.
     *
     * @param formatName    The resource name of specified format string
     * @param formatArgs    The arguments of specified format string
     *
     * @return the target formatted string, or an empty string if none
     */
    public static String getFormattedString(String formatName, Object... formatArgs) {
        // The formatArgs fill the format specifiers of the string in order.
        String text = context.getResources().getString(getStringId(formatName), formatArgs);
        return text == null ? "" : text;
    }

    public static Drawable getDrawable(String name) {
        return context.getResources().getDrawable(getDrawableId(name));
    }
}
