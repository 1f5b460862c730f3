/*
 * Reacts to the rain-reminder switch. Turning it on adds a push tag, and turning it off deletes
 * that tag and posts a CloseRainRemindEvent on the default EventBus. Both paths then store the new
 * state under "rainRemindSwitch".
 */
package com.pelvivel.jk.weather.modules.settings.mvp.ui.activity;

import android.widget.CompoundButton;

import com.pelvivel.jk.weather.jpush.ReceivePushTypeManage;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.home.fragment.event.CloseRainRemindEvent;
import com.pelvivel.push.GeekPush;

import org.simple.eventbus.EventBus;

/**
 * 下雨提醒开关状态变更监听器
 *
 */
class RainRemindSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final /* synthetic */ SettingsActivity activity;

    RainRemindSwitchListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            GeekPush.addTag(ReceivePushTypeManage.getReceivePushTag(6));
        } else {
            GeekPush.deleteTag(ReceivePushTypeManage.getReceivePushTag(6));
            // Only the off path posts this event; switching on notifies no event subscribers.
            EventBus.getDefault().post(new CloseRainRemindEvent());
        }
        SPUtils.putBoolean("rainRemindSwitch", isChecked);
    }
}
