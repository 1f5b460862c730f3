package com.pelvivel.jk.weather.utils;

import android.app.Dialog;

/**
 * The photo-source dialog's state that ChoosePhotoClickListener, ChoosePhotoTextClickListener and
 * ChoosePhotoDismissListener work on: the dialog and the listener that gets the picked option's
 * text.
 */
public class ChoosePhotoUtil {

    Dialog chooseDialog;
    OnChooseListener listener;

    public interface OnChooseListener {
        /**
         * Called with the text of the option the user picked in chooseDialog.
         */
        void getText(String text);
    }
}
