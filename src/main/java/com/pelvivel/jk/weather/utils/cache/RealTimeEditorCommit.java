/*
 * Runnable that commits its captured editor synchronously; the real-time cache helper runs it on a
 * background thread after apply fails.
 */
package com.pelvivel.jk.weather.utils.cache;

import android.content.SharedPreferences;

final class RealTimeEditorCommit implements Runnable {
    final SharedPreferences.Editor editor;

    RealTimeEditorCommit(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.commit();
    }
}
