/*
 * Maps screen broadcasts onto a ScreenListener. Screen on calls onScreenListener(false), screen
 * off calls onScreenListener(true), and user present calls onUserPresent. A null intent, an unset
 * listener or any other action is dropped silently.
 */
package com.pelvivel.jk.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvivel.jk.weather.main.listener.ScreenListener;

/**
 * 广播接收者
 */
public class ScreenBroadcastReceiver extends BroadcastReceiver {

    public ScreenListener mScreenListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent == null ){
            return;
        }
        // The listener has to be set before broadcasts arrive, because earlier ones are simply
        // discarded.
        if(mScreenListener == null){
            return;
        }
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_ON.equals(action)) { // 开屏
            mScreenListener.onScreenListener(false);
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 锁屏
            mScreenListener.onScreenListener(true);
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) { // 解锁
            mScreenListener.onUserPresent();
        }
    }

    public void setScreenListener(ScreenListener screenListener) {
        mScreenListener = screenListener;
    }

}
