// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Holds the biz type that each new app log is stamped with.
package com.alibaba.ariver.kernel.common.log;

public class AppLogger {

    private static volatile String bizType;

    public static void setBizType(String type) {
        bizType = type;
    }

    public static String getBizType() {
        return bizType;
    }
}
