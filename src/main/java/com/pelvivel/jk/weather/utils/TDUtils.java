/*
 * Runs submitted tasks on one shared cached thread pool, which creates threads on demand and
 * reuses idle ones.
 */
package com.pelvivel.jk.weather.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TDUtils {
    private static ExecutorService totalPool = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable){
        totalPool.execute(runnable);
    }

}
