/*
 * Holds two float alpha values and an int blur level, assigned only by the constructor and exposed
 * through getters; the fields are package-private, not final.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

public class ScrollEvent {
    float bgAlpha;
    float animAlpha;
    int blurredLevel = 0;

    public ScrollEvent(float bgAlpha, float animAlpha, int blurredLevel) {
        this.bgAlpha = bgAlpha;
        this.animAlpha = animAlpha;
        this.blurredLevel = blurredLevel;
    }

    public float getAnimAlpha() {
        return animAlpha;
    }

    public float getBgAlpha() {
        return bgAlpha;
    }

    public int getBlurredLevel() {
        return blurredLevel;
    }
}
