// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// String helpers of the container's workers.
package com.alibaba.ariver.engine.common.worker;

public class WorkerUtils {

    public static boolean startsWithIgnoreCase(String text, String prefix) {
        return text != null && prefix != null && text.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
