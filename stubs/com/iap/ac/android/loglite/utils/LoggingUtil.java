// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Writes a log record's fields in order, each followed by a comma, "-" for a missing value;
// a map is written as k=v pairs joined by "^".
package com.iap.ac.android.loglite.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class LoggingUtil {

    public static void appendParam(StringBuilder builder, String value) {
        builder.append(value == null || value.length() == 0 ? "-" : value.replace(",", " ")).append(',');
    }

    public static void appendExtParam(StringBuilder builder, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            appendParam(builder, null);
            return;
        }
        StringBuilder joined = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (joined.length() > 0) {
                joined.append('^');
            }
            joined.append(entry.getKey()).append('=').append(entry.getValue());
        }
        appendParam(builder, joined.toString());
    }

    public static String getNowTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US).format(new Date());
    }

    public static String getResolution() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
