// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Runs work on the container's executors; work asked off the main thread goes to a shared pool.
package com.alibaba.ariver.kernel.common.utils;

import android.os.Looper;

import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorUtils {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void runNotOnMain(ExecutorType type, Runnable runnable) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        EXECUTOR.execute(runnable);
    }
}
