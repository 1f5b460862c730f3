/*
 * Passes a Parcelable between components by broadcast. sendPushData stores it under one fixed
 * extra key, and parsePushData reads it back under the same key.
 */
package com.pelvivel.push.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.pelvivel.push.log.LogUtils;

public class TransmitDataManager {

    private static final String INTENT_DATA_PUSH = "push_data";

    public static <T extends Parcelable> T parsePushData(Intent mIntent) {
        @SuppressWarnings("unchecked")
        T t = (T) mIntent.getParcelableExtra(INTENT_DATA_PUSH);
        return t;
    }

    public static void sendPushData(Context context, String action, Parcelable t) {
        LogUtils.d("pushLog TransmitDataManager", action);
        Intent intent = new Intent(action);
        intent.putExtra(INTENT_DATA_PUSH, t);
        // Package and category are both this app's package name, so only this app's receivers that
        // declare that category get the broadcast, stopped or not.
        intent.addCategory(context.getPackageName());
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
