package com.pelvivel.jk.weather.modules.debugtool.utils;

import com.pelvivel.jk.weather.modules.city.utils.SPUtils;

/**
 * The server environment the app talks to and whether the hidden test mode (debug entry in the
 * drawer) is on. Both are kept in the default SharedPreferences, so a switch made in the debug
 * tool lasts; a fresh install uses Product with test mode off.
 */
public class AppEnvironment {

    /** Order = the rows of the debug tool's API server list (DebugConfigListActivity). */
    public enum ServerEnvironment {
        /**
         * DebugManager uses the ordinal as the row in the type-2 list, so reordering these changes
         * every environment's address.
         */
        Dev, Test, Uat, Product
    }

    private static final String KEY_SERVER_ENVIRONMENT = "server_api_environment";
    private static final String KEY_TEST_MODE = "is_in_test_mode";

    public static ServerEnvironment getServerApiEnvironment() {
        // valueOf throws IllegalArgumentException for a stored name that matches no constant.
        // Renaming one breaks installs that stored the old name.
        return ServerEnvironment.valueOf(
                SPUtils.getString(KEY_SERVER_ENVIRONMENT, ServerEnvironment.Product.name()));
    }

    public static void setServerEnvironment(ServerEnvironment environment) {
        SPUtils.putString(KEY_SERVER_ENVIRONMENT, environment.name());
    }

    public static boolean isInTestMode() {
        return SPUtils.getBoolean(KEY_TEST_MODE, false);
    }

    public static void setIsInTestMode(boolean inTestMode) {
        SPUtils.putBoolean(KEY_TEST_MODE, inTestMode);
    }
}
