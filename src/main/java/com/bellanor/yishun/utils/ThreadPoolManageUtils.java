/*
 * Runs submitted Runnables on one shared pool of five threads, held by an eagerly created
 * singleton. Extra tasks wait in the pool's queue until a thread is free.
 */
package com.bellanor.yishun.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * @method 线程池管理工具类
 */
public class ThreadPoolManageUtils {
    //类或包名字
    private static final String TAG = ThreadPoolManageUtils.class.getSimpleName();
    //单例
    private static final ThreadPoolManageUtils instance = new ThreadPoolManageUtils();
    //create thread pool
    private final Executor executor = Executors.newFixedThreadPool(5);

    /**
     * 利用线程池执行一个runnable
     *
     * @param runnable 需要运行在子线程的runnable,等待一个空闲线程执行run方法
     */
    public static void runOnAsync(Runnable runnable) {
        // Returns at once, and no result or exception comes back to the caller; the runnable runs
        // later on a pool thread.
        instance.executor.execute(runnable);
    }

    /**
     * 将构造方法私有化
     */
    private ThreadPoolManageUtils() {
    }
}
