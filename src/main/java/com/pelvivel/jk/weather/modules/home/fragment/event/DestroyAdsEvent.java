/*
 * Field-less type with an explicit no-arg constructor; instances differ only by identity.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

public class DestroyAdsEvent {

    public DestroyAdsEvent() {
    }
}
