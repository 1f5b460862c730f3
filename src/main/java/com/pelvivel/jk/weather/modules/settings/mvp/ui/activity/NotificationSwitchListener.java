/*
 * Saves the push-notification switch state, then broadcasts "msg_update_notification" with no
 * payload. The preference is written before the message goes out, so a receiver that reads
 * "notification_switchkey" while handling it sees the new value.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.ui.activity;

import android.widget.CompoundButton;

import com.pelvivel.jk.weather.modules.city.utils.SPUtils;

/**
 * 推送开关状态变更监听器
 *
 */
class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final /* synthetic */ SettingsActivity activity;

    NotificationSwitchListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SPUtils.putBoolean("notification_switchkey", isChecked);
        com.pelvivel.jk.weather.base.event.bus.message.MessageBus.getInstance().sendMessage("msg_update_notification", null);
    }
}
