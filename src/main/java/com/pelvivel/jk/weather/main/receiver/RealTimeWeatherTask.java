/*
 * Runnable scheduled by TimeTickBroadcastReceiver. When run, it logs a line and sends the
 * msg_request_realtime_weather message over MessageBus with a null payload.
 */
package com.pelvivel.jk.weather.main.receiver;

import com.pelvivel.jk.weather.base.event.bus.message.MessageBus;

import com.jalvono.frame.utils.LogUtils;

class RealTimeWeatherTask implements Runnable {
    final TimeTickBroadcastReceiver receiver;

    RealTimeWeatherTask(TimeTickBroadcastReceiver timeTickBroadcastReceiver) {
        receiver = timeTickBroadcastReceiver;
    }

    @Override
    public void run() {
        LogUtils.w("dkk", "发送一条更新常驻通知栏样式");
        MessageBus.getInstance().sendMessage("msg_request_realtime_weather", null);
    }
}
