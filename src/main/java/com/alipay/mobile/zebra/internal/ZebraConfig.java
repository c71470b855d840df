package com.alipay.mobile.zebra.internal;

import com.alibaba.griver.base.common.env.GriverEnv;

/**
 * Config class for Zebra module
 */
public class ZebraConfig {

    /**
     * Read once at class load; later changes to the debuggable state are not seen.
     */
    public static final boolean DEBUG = GriverEnv.isDebuggable();

}
