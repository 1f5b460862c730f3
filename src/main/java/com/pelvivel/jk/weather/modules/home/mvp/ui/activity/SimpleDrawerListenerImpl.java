/*
 * Drawer listener that logs a menu-collapse click event each time the drawer closes; opening only
 * runs the base behaviour.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.pelvivel.jk.weather.utils.DataCollectUtils;

class SimpleDrawerListenerImpl extends DrawerLayout.SimpleDrawerListener {
    final HomeMainActivity activity;

    SimpleDrawerListenerImpl(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        // If DrawerListenerImpl is attached too, one close logs both its page-end event and this
        // click.
        DataCollectUtils.collectClick("munu_shadow_click", "收起菜单");

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
    }
}
