/*
 * Turns connectivity-change broadcasts into a boolean callback. On CONNECTIVITY_ACTION it asks
 * NetworkUtil whether a network is available, logs the result and passes the flag to the listener.
 * Intents with any other action are ignored.
 */
package com.pelvivel.jk.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.main.listener.NetworkChangeListener;
import com.pelvivel.jk.weather.utils.NetworkUtil;

public class NetworkBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "NetworkBroadcastReceiver";
    public NetworkChangeListener mChangeListener;
    @Override
    public void onReceive(Context context, Intent intent) {
        //网络状态发生变化
        if(ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            boolean isnetAvailable = NetworkUtil.isNetworkAvailable(context);//检测网络是否可用
            LogUtils.e("dkk",  "----------- 网络切换：" + (isnetAvailable ? "可用" : "不可用") + "----------");//输出对应的改变信息
            // With no listener the change is only logged. The field is public, so it can be set
            // directly or through setChangeListener.
            if (mChangeListener != null) {
                mChangeListener.onChangeListener(isnetAvailable);
            }
        }
    }

    public void setChangeListener(NetworkChangeListener changeListener) {
        this.mChangeListener = changeListener;
    }
}
