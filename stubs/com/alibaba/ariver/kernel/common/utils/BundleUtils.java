// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Null-safe reads of a Bundle.
package com.alibaba.ariver.kernel.common.utils;

import android.os.Bundle;

public class BundleUtils {

    public static String getString(Bundle bundle, String key, String defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        String value = bundle.getString(key);
        return value == null ? defaultValue : value;
    }
}
