/*
 * Editor-action listener that runs a supplied action when the IME action matching the EditText's
 * configured action fires, then calls MuiltipicChooseG.closeKeyboard with the hosting Activity.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

final class ImeActionListener implements TextView.OnEditorActionListener {
    final Runnable action;
    final EditText input;
    ImeActionListener(EditText input,Runnable action){
        this.input = input;
        this.action = action;
    }
    @Override
    public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
        // IME_MASK_ACTION drops flag bits, so with IME_ACTION_SEARCH plus IME_FLAG_NO_EXTRACT_UI
        // set, only actionId IME_ACTION_SEARCH matches.
        if (actionId == (input.getImeOptions() & EditorInfo.IME_MASK_ACTION)){
            action.run();
            if (input.getContext() instanceof Activity){
                MuiltipicChooseG.closeKeyboard((Activity)input.getContext());
            }
            // Other actions return false so default editor handling still applies.
            return true;
        }
        return false;
    }
}
