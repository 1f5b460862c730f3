package com.pelvivel.jk.weather.base.activity;

import com.jalvono.frame.activity.BaseActivity;
import com.jalvono.frame.mvp.IPresenter;

/**
 * Base of the MVP screens that style the status bar themselves. The frame's BaseActivity sets the
 * layout that initView returns; setting it calls setStatusBar(), before the views are bound.
 */
public abstract class BaseBusinessPresenterActivity<P extends IPresenter> extends BaseActivity<P> {

    @Override
    public void setContentView(int layoutResID) {
        // super comes first, so the layout's views exist when setStatusBar runs.
        super.setContentView(layoutResID);
        // Only this int overload calls setStatusBar; setContentView(View) and setContentView(View,
        // LayoutParams) leave the status bar alone.
        setStatusBar();
    }

    /**
     * Styles the status bar once the layout is set; runs before ButterKnife binds the views, so an
     * override looks its views up by id. The default keeps the theme's status bar.
     */
    protected void setStatusBar() {
    }
}
