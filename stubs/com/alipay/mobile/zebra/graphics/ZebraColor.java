// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Colours of zebra layouts: #RGB, #RRGGBB or #AARRGGBB and the names android.graphics.Color knows.
package com.alipay.mobile.zebra.graphics;

import android.graphics.Color;

public class ZebraColor {

    public static int parseColor(String color) {
        return parseColor(color, Color.BLACK);
    }

    public static int parseColor(String color, int defaultColor) {
        if (color == null) {
            return defaultColor;
        }
        String value = color.trim();
        if (value.length() == 4 && value.charAt(0) == '#') {
            value = "#" + value.charAt(1) + value.charAt(1) + value.charAt(2) + value.charAt(2)
                    + value.charAt(3) + value.charAt(3);
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
