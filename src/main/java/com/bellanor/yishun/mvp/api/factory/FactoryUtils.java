/*
 * Runs background tasks on one shared pool of five threads, owned by a single eagerly created
 * instance; callers use only runOnAsync.
 */
package com.bellanor.yishun.mvp.api.factory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 线程服务工具类
 */
public class FactoryUtils {
    private static final String TAG = FactoryUtils.class.getSimpleName();

    //创建线程池
    private final Executor executor = Executors.newFixedThreadPool(5);
    private static final FactoryUtils instance = new FactoryUtils();

    private FactoryUtils() {

    }

    /**
     * 异步操作
     *
     * @param runnable runnable
     */
    public static void runOnAsync(Runnable runnable) {
        // Returns at once; tasks beyond five running ones wait in the pool's unbounded queue.
        instance.executor.execute(runnable);
    }


}
