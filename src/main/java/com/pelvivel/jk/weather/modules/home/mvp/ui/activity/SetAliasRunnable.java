/*
 * Runnable that registers the given alias with JPush for the activity under the shared sequence
 * number.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送绑定别名
 */
class SetAliasRunnable implements Runnable {
    final HomeMainActivity activity;
    final String alias;

    SetAliasRunnable(HomeMainActivity activity, String alias) {
        this.activity = activity;
        this.alias = alias;
    }

    @Override
    public void run() {
        // Reads sequence without changing it, unlike SetTagsRunnable.
        JPushInterface.setAlias(activity, HomeMainActivity.sequence, alias);
    }
}
