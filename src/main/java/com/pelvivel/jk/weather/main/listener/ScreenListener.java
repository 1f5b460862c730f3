/*
 * Listener for screen on and off changes and for the user-present signal.
 */
package com.pelvivel.jk.weather.main.listener;

public interface ScreenListener
{
    void onScreenListener(boolean isScreenOn);

    void onUserPresent();
}
