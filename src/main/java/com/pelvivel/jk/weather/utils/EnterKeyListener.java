/*
 * Key listener that runs a supplied action when Enter is released, then calls
 * MuiltipicChooseG.closeKeyboard with the EditText's Activity.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

final class EnterKeyListener implements View.OnKeyListener {
    final Runnable action;
    final EditText input;
    EnterKeyListener(Runnable action, EditText input){
        this.action = action;
        this.input = input;
    }
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-up of Enter matches, so the action runs once per press rather than on both
        // down and up.
        if (keyCode ==  KeyEvent.KEYCODE_ENTER &&
                event.getAction() == KeyEvent.ACTION_UP){
            action.run();
            // The keyboard step is skipped when the EditText's context is not an Activity.
            if (input.getContext() instanceof Activity){
                MuiltipicChooseG.closeKeyboard((Activity)input.getContext());
            }
            // True consumes the Enter release; every other key, and Enter's key-down, returns
            // false and passes through.
            return true;
        }
        return false;
    }
}
