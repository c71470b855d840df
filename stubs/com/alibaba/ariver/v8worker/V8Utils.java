// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// String helpers of the V8 worker.
package com.alibaba.ariver.v8worker;

public class V8Utils {

    public static boolean startsWithIgnoreCase(String text, String prefix) {
        return text != null && prefix != null && text.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
