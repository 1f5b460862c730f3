/*
 * Shows a guide view only the first time a guide type is seen, tracking each type with a boolean
 * preference. It can also hide the view after a delay posted through MainApp.
 */
package com.pelvivel.jk.weather.helper;

import android.view.View;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.utils.SPUtils;

/**
 * 引导页帮助类
 */
public class GuideHelper {

    public static final int SHOW_TIME = 4000;

    private static boolean isFirstInstall(String type) {

        // Each type gets its own key; for example, type "home" reads First_Install_home, and the
        // value defaults to false.
        type = "First_Install_" + type;

        return (boolean) SPUtils.get(MainApp.getContext(), type, false);
    }

    private static void saveFirstInstall(String type) {
        type = "First_Install_" + type;
        SPUtils.put(MainApp.getContext(), type, true);
    }

    public static void showGuide(View guideView, String type) {
        // While the flag is false the guide is shown and the flag is saved as true, so every later
        // call for that type hides it.
        if (!isFirstInstall(type)) {
            guideView.setVisibility(View.VISIBLE);
            saveFirstInstall(type);
        } else {
            guideView.setVisibility(View.GONE);
        }
    }



    public static void hideGuide(View guideView, long delayTime) {
        MainApp.postDelay(new HideViewRunnable(guideView), delayTime);
    }


}
