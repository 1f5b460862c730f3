/*
 * Handler that forwards each message to an IHandler held only through a weak reference, so queued
 * messages do not keep that receiver reachable. Once the receiver is collected, messages are
 * dropped.
 */
package com.pelvivel.jk.weather.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    private final WeakReference<IHandler> mRef;

    public WeakHandler(IHandler handler) {
        // This constructor binds to the current thread's Looper.
        super();
        mRef = new WeakReference<>(handler);
    }

    public WeakHandler(Looper mainLooper, IHandler handler) {
        super(mainLooper);
        mRef = new WeakReference<>(handler);
    }

    /**
     * 处理消息
     */
    @Override
    public void handleMessage(Message msg) {
        IHandler handler = mRef.get();
        if (handler != null && msg != null) {
            handler.handleMsg(msg);
        }
    }

    public interface IHandler {
        void handleMsg(Message msg);
    }
}
