/*
 * Forwards Zebra log calls at warning, debug and error levels to RVLogger unchanged; one error
 * variant takes a Throwable instead of a message.
 */
package com.alipay.mobile.zebra.internal;

import com.alibaba.ariver.kernel.common.utils.RVLogger;

/**
 * Wrapper for Zebra module
 */
public class ZebraLog {

    public static void w(String tag, String msg) {
        RVLogger.w(tag, msg);
    }

    public static void d(String tag, String msg) {
        RVLogger.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        RVLogger.e(tag, msg);
    }

    public static void e(String tag, Throwable throwable) {
        RVLogger.e(tag, throwable);
    }

}
