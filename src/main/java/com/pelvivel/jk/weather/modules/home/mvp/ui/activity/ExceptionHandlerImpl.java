/*
 * Uncaught-exception handler that drops a TimeoutException raised on the thread named
 * FinalizerWatchdogDaemon and hands every other exception to the handler it replaced.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import java.util.concurrent.TimeoutException;

class ExceptionHandlerImpl implements Thread.UncaughtExceptionHandler {
    final HomeMainActivity activity;
    final Thread.UncaughtExceptionHandler previousHandler;

    ExceptionHandlerImpl(HomeMainActivity activity, Thread.UncaughtExceptionHandler previousHandler) {
        this.activity = activity;
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // For example, a TimeoutException on the main thread is still passed on; with no previous
        // handler, every exception ends here.
        if (!t.getName().equals("FinalizerWatchdogDaemon") || !(e instanceof TimeoutException)) {
            //非FinalizerWatchdogDaemon的TimeoutException，需要把消息传递给原本的异常处理器
            if (previousHandler != null) {
                previousHandler.uncaughtException(t, e);
            }
        }
    }
}
