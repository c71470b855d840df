// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Gray-scale checks of the config audiences: a key's hash bucket against a
// percentage, and a version against a closed range (an absent bound is open).
package com.iap.ac.config.lite.endcomputing.evaluator;

public class GrayScaleUtils {

    public static boolean isDeviceHitted(int percentage, String key) {
        if (key == null || percentage <= 0) {
            return false;
        }
        if (percentage >= 100) {
            return true;
        }
        return Math.abs(key.hashCode() % 100) < percentage;
    }

    public static boolean limitIn(String left, String right, String version) {
        if (version == null) {
            return false;
        }
        if (left != null && !left.isEmpty() && compareVersion(version, left) < 0) {
            return false;
        }
        return right == null || right.isEmpty() || compareVersion(version, right) <= 0;
    }

    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long va = i < pa.length ? parsePart(pa[i]) : 0;
            long vb = i < pb.length ? parsePart(pb[i]) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    private static long parsePart(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }
}
