/*
 * Callback with a single retry action for the no-network state.
 */
package com.pelvivel.jk.weather.main.listener;

public interface UnNetworkListener {

    void retry();
}
