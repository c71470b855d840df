/*
 * Starts one shared background HandlerThread on first use and exposes its Looper, so callers can
 * build handlers that run animation work off the main thread.
 */
package com.alipay.mobile.embedview.mapbiz.core;

import android.os.HandlerThread;
import android.os.Looper;

public class H5AnimationThread {

    private final HandlerThread mAnimationThread;

    private static volatile H5AnimationThread sInstance;
    
    private H5AnimationThread() {
        mAnimationThread = new HandlerThread("H5EmbedMapView-Animation");
        mAnimationThread.start();
    }

    /**
     * Double-checked locking on the volatile field ensures only one thread is started, even when
     * several threads call this first.
     */
    public static H5AnimationThread getInstance() {
        if (sInstance == null) {
            synchronized (H5AnimationThread.class) {
                if (sInstance == null) {
                    sInstance = new H5AnimationThread();
                }
            }
        }
        return sInstance;
    }

    public Looper getLooper() {
        return mAnimationThread.getLooper();
    }
}
