/*
 * Callback that lets the weather page open or close the drawer and drive the background animation,
 * each with an integer action code.
 */
package com.pelvivel.jk.weather.main.listener;

public interface MainWeatherCallback {
    void operateDrawer(boolean open, int action);

    void operateBackgroudAnim(int action);
}
