/*
 * Listener told whether the network is connected each time connectivity changes.
 */
package com.pelvivel.jk.weather.main.listener;

public interface NetworkChangeListener
{
    void onChangeListener(boolean isConnect);
}
