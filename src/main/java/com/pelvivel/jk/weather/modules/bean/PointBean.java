/*
 * Mutable pair of float pixel coordinates; both are 0 until set, and neither is range-checked.
 */
package com.pelvivel.jk.weather.modules.bean;

/**
 * A drawing position in pixels.
 */
public class PointBean {
    private float x;
    private float y;

    public PointBean() {
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
