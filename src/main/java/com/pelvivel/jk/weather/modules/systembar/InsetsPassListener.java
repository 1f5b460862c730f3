/*
 * Returns the received window insets unchanged, so nothing in this listener consumes or alters
 * them before they pass on.
 */
package com.pelvivel.jk.weather.modules.systembar;

import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;

final class InsetsPassListener implements OnApplyWindowInsetsListener {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Just passing the insets over
        return insets;
    }
}
