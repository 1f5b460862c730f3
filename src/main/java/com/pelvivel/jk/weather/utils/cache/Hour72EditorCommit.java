/*
 * Runnable that holds an editor and writes it with a blocking commit, run off the caller's thread
 * when reflective apply fails.
 */
package com.pelvivel.jk.weather.utils.cache;

import android.content.SharedPreferences;

final class Hour72EditorCommit implements Runnable {
    final SharedPreferences.Editor editor;

    Hour72EditorCommit(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.commit();
    }
}
