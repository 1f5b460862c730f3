/*
 * Runnable that performs a blocking commit of its stored editor, used by the 15-day cache helper
 * when reflective apply throws.
 */
package com.pelvivel.jk.weather.utils.cache;

import android.content.SharedPreferences;

final class Weather15EditorCommit implements Runnable {

    final SharedPreferences.Editor editor;

    Weather15EditorCommit(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.commit();
    }
}
