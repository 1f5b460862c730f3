/*
 * Runnable that, when run, posts a new AlarmEvent on the default EventBus.
 * TimeTickBroadcastReceiver schedules it after a random delay.
 */
package com.pelvivel.jk.weather.main.receiver;

import com.pelvivel.jk.weather.main.event.AlarmEvent;

import org.simple.eventbus.EventBus;

class AlarmEventTask implements Runnable {
    final TimeTickBroadcastReceiver receiver;

    AlarmEventTask(TimeTickBroadcastReceiver timeTickBroadcastReceiver) {
        receiver = timeTickBroadcastReceiver;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new AlarmEvent());
    }
}
