package com.pelvivel.jk.weather.base.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the screens without a presenter (splash screens, web page). Subclasses set their own
 * layout and bind their views; setting the layout also styles the status bar through
 * setStatusBar(), so window features must be requested before setContentView, as usual.
 */
public abstract class BaseBusinessActivity extends AppCompatActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Called after super, so the new layout's views exist. Only this int overload styles the
        // status bar; setContentView(View) skips it.
        setStatusBar();
    }

    /**
     * Styles the status bar once the layout is set. The default keeps the theme's status bar;
     * screens override it to colour it or to draw under it.
     */
    protected void setStatusBar() {
    }
}
