/*
 * Drawer listener that acts only when the drawer closes, logging the end of the menu page view;
 * slide, open and state changes do nothing.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.pelvivel.jk.weather.utils.DataCollectUtils;

class DrawerListenerImpl implements DrawerLayout.DrawerListener {
    final HomeMainActivity activity;

    DrawerListenerImpl(HomeMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The interface requires all four callbacks, so the unused ones stay empty.
     */
    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        DataCollectUtils.collectPageEnd("page_menu", "菜单页显示");
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
