/*
 * Runnable that sends the activity's tag set to JPush.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送绑定标签
 */
class SetTagsRunnable implements Runnable {
    final HomeMainActivity activity;

    SetTagsRunnable(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Increments the shared sequence first: at 5, this call uses 6 and leaves 6 for the next
        // alias call.
        JPushInterface.setTags(activity, ++HomeMainActivity.sequence, activity.tags);
    }
}
