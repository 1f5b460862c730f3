/*
 * Counts TIME_TICK broadcasts and turns them into delayed requests. Every tick sends
 * msg_request_home_ad at once and then advances two counters. After maxTime (5) ticks a
 * RealTimeWeatherTask is posted, and after minuteMaxTime (1) tick an AlarmEventTask is posted.
 * Each task goes through MainApp.postDelay with a random 0–59 second delay. resetRealTime and
 * resetMinute restart their counts from zero.
 */
package com.pelvivel.jk.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvivel.jk.weather.base.event.bus.message.MessageBus;

import com.pelvivel.jk.weather.app.MainApp;

import java.util.Random;

/**
 * -------------------------------------------------------------------------------
 * 时钟广播接收，一分钟执行一次。
 * 随机延时后再发出刷新请求
 * -------------------------------------------------------------------------------
 */
public class TimeTickBroadcastReceiver extends BroadcastReceiver {

    private final int maxTime;
    private final int minuteMaxTime;
    private int realTimeCount = 0;
    private int minuteRainCount = 0;

    public TimeTickBroadcastReceiver() {
        this.maxTime = 5;
        this.minuteMaxTime = 1;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.TIME_TICK".equals(intent.getAction())) {
            optionRealTime();
            MessageBus.getInstance().sendMessage("msg_request_home_ad", null);
            optionMinuteRain();
        }
    }

    public void resetRealTime() {
        realTimeCount = 0;
    }

    public void resetMinute() { minuteRainCount = 0; }

    private void optionMinuteRain() {
        Random random = new Random();
        minuteRainCount++;
        // With minuteMaxTime at 1, the count reaches the limit on every call, so an AlarmEventTask
        // is scheduled on each tick.
        if (minuteRainCount >= minuteMaxTime) {
            minuteRainCount = 0;
            int time = random.nextInt(60);//随机延时0~59秒
            MainApp.postDelay(new AlarmEventTask(this), time * 1000);
        }
    }

    private void optionRealTime() {
        Random random = new Random();
        realTimeCount++;
        // Example: ticks 1–4 only increment the count. On tick 5 the count goes back to 0 and the
        // task is posted with a delay of time*1000 ms, so a draw of 37 gives 37000 ms.
        if (realTimeCount >= maxTime) {
            realTimeCount = 0;
            int time = random.nextInt(60);//随机延时0~59秒
            MainApp.postDelay(new RealTimeWeatherTask(this), time * 1000);
        }
    }
}
