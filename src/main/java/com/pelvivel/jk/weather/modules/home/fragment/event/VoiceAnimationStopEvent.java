/*
 * Has no fields; an instance means something only by its type.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

/** @Title: VoiceAnimationStopEvent */
public class VoiceAnimationStopEvent {

    public VoiceAnimationStopEvent() {
    }
}
