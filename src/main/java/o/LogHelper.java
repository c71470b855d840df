/*
 * Each method trims the tag where needed, returns at once when logLevel is at or below its
 * priority, and otherwise only queries Log.isLoggable, discarding the answer, while isLoggable
 * returns that answer.
 */
package o;

import android.os.Build;
import android.util.Log;

public final class LogHelper {
    /**
     * Priorities follow android.util.Log: 3 debug, 4 info, 5 warn, 6 error; the default 3 makes
     * each method return before querying Log.
     */
    public static int logLevel = 3;

    // On API 25 and below, tags longer than 23 characters are truncated before use.
    public static void logDebug(String s) {
        if (Build.VERSION.SDK_INT <= 25 && 23 < s.length()) {
            // Older Log.isLoggable throws IllegalArgumentException for longer tags, so a
            // 30-character tag keeps its first 23.
            s = s.substring(0, 23);
        }

        if (logLevel <= 3) {
            return;
        }

        Log.isLoggable(s, 3);
    }

    public static void logDebugFallback(String s) {
        if (Build.VERSION.SDK_INT <= 25 && 23 < s.length()) {
            s = s.substring(0, 23);
        }

        if (logLevel <= 3) {
            return;
        }

        Log.isLoggable(s, 3);
    }

    public static void logError(String s) {
        if (Build.VERSION.SDK_INT <= 25 && 23 < s.length()) {
            s = s.substring(0, 23);
        }

        // For example, logLevel 6 returns here, yet the debug, info and warn methods still query
        // Log.
        if (logLevel <= 6) {
            return;
        }

        Log.isLoggable(s, 6);
    }

    public static void logErrorFallback(String s) {
        if (Build.VERSION.SDK_INT <= 25 && 23 < s.length()) {
            s = s.substring(0, 23);
        }

        if (logLevel <= 6) {
            return;
        }

        Log.isLoggable(s, 6);
    }

    public static void logInfo(String s) {
        if (Build.VERSION.SDK_INT <= 25 && 23 < s.length()) {
            s = s.substring(0, 23);
        }

        if (logLevel <= 4) {
            return;
        }

        Log.isLoggable(s, 4);
    }

    public static boolean isLoggable(String s) {
        if (Build.VERSION.SDK_INT <= 25 && 23 < s.length()) {
            s = s.substring(0, 23);
        }

        // With logLevel 4, say, the tag's system log setting decides.
        return logLevel <= 3 ? true : Log.isLoggable(s, 3);
    }

    public static void logWarn(String s) {
        if (Build.VERSION.SDK_INT <= 25 && 23 < s.length()) {
            s = s.substring(0, 23);
        }

        if (logLevel <= 5) {
            return;
        }

        Log.isLoggable(s, 5);
    }

    public static void logWarnFallback(String s) {
        if (Build.VERSION.SDK_INT <= 25 && 23 < s.length()) {
            s = s.substring(0, 23);
        }

        if (logLevel <= 5) {
            return;
        }

        Log.isLoggable(s, 5);
    }
}
