/*
 * Callback pair for opening and closing details, each passing a boolean flag.
 */
package com.pelvivel.jk.weather.modules.home.callbacks;

public interface ISlideCallback {
    void openDetails(boolean flag);

    void closeDetails(boolean flag);
}
