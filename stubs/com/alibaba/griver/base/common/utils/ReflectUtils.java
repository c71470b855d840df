// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Reflection helpers of the container.
package com.alibaba.griver.base.common.utils;

public class ReflectUtils {

    /** Whether a class of that name can be loaded. */
    public static boolean classExist(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
