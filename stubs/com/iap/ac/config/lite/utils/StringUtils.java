// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Joins strings with a separator.
package com.iap.ac.config.lite.utils;

import java.util.Iterator;

public class StringUtils {

    public static String join(Iterator<String> values, char separator) {
        StringBuilder builder = new StringBuilder();
        while (values.hasNext()) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(values.next());
        }
        return builder.toString();
    }
}
