/*
 * Listens for connectivity-change broadcasts and passes the network state from
 * NetUtils.getNetWorkState to the one registered NetChangeListener. Broadcasts with another
 * action, or that arrive before any listener is set, are only logged.
 */
package com.pelvivel.jk.weather.modules.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.jalvono.frame.utils.LogUtils;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    private static final String TAG = "NetworkConnectChangedReceiver";
    public NetChangeListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.d(TAG,"NetworkConnectChangedReceiver->onReceive()");
        String action = intent.getAction();
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            LogUtils.d(TAG,"NetworkConnectChangedReceiver->onReceive()" +
                    "->CONNECTIVITY_ACTION");
            int state = NetUtils.getNetWorkState(context);
            // The field is read once into a local so the null check and the call below use the
            // same listener, even if setListener runs in between.
            NetChangeListener listener = this.listener;
            if (listener != null){
                listener.onChangeListener(state);
            }
        }
    }


    /**
     * Replaces any earlier listener; passing null stops states from being forwarded.
     */
    public void setListener(NetChangeListener listener){
        this.listener = listener;
    }

    public interface NetChangeListener{
        void onChangeListener(int state);
    }
}
