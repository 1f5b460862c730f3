package com.pelvivel.jk.weather.modules.widget;

/**
 * One segment of a cubic spline, a + b*u + c*u^2 + d*u^3 for u from 0 to 1 (WaterView's curve).
 */
public class Cubic {
    private final float a;
    private final float b;
    private final float c;
    private final float d;

    public Cubic(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Horner form of a + b*u + c*u^2 + d*u^3, so eval(0) is a and eval(1) is a+b+c+d.
     */
    public float eval(float u) {
        return ((d * u + c) * u + b) * u + a;
    }
}
