package com.pelvivel.jk.weather.modules.debugtool.utils;

import com.jalvono.frame.app.BaseApplication;

import java.io.File;

public class DebugUtils {

    /**
     * @return the debug tool's directory of that name in the app's private files (no storage
     * permission needed)
     */
    public static String getMTRootDirs(String name) {
        // Builds the path only. The directory is not created here.
        return new File(BaseApplication.getContext().getFilesDir(), name).getAbsolutePath();
    }
}
