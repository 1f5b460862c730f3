package com.pelvivel.jk.weather.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Helpers of the image picker and its search input.
 */
public class MuiltipicChooseG {

    private MuiltipicChooseG() {
    }

    /** Hides the soft keyboard of the activity's focused view. */
    public static void closeKeyboard(Activity activity) {
        // Nothing happens when no view has focus, since there is no window token to hide from.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Only forwards to CommonUtils.look.
     */
    public static void look(String msg) {
        CommonUtils.look(msg);
    }
}
