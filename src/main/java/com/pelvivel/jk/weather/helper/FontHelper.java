/*
 * Applies bundled DIN or fonteditor fonts to TextViews: init stores a Context once, and
 * setTypeface loads the chosen font file from the assets fonts folder through it.
 */
package com.pelvivel.jk.weather.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * 处理字体等问题
 */
public class FontHelper {

    public enum WeatherFont {

        Light("DIN-Light.otf"),
        Medium("DIN-Medium.otf"),
        Regular("DIN-Regular.otf"),
        Fonteditor("fonteditor.ttf");

        private String name;

        WeatherFont(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

    }

    /**
     * Must be set by init before any setTypeface call, or getAssets throws a NullPointerException.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    public static void init(Context context) {
        sContext = context;
    }

    public static void setTypeface(TextView view, WeatherFont font) {
        // A new Typeface is created from the asset on every call; for example, Medium loads
        // fonts/DIN-Medium.otf.
        Typeface typeface = Typeface.createFromAsset(sContext.getAssets(), "fonts/" + font.getName());
        view.setTypeface(typeface);
    }

}
