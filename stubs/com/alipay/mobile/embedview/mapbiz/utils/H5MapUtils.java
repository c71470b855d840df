// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Helpers of the embedded map: points along a line, the page's colours and numbers, and the
// bitmap of a marker that shows a text under its icon.
package com.alipay.mobile.embedview.mapbiz.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.griver.base.common.utils.DensityUtil;
import com.alipay.mobile.apmap.AdapterAMapUtils;
import com.alipay.mobile.apmap.model.AdapterLatLng;

public class H5MapUtils {

    /** The point at {@code distance} metres from {@code to} on the way back to {@code from}. */
    public static AdapterLatLng getPointOnLine(AdapterLatLng from, AdapterLatLng to, double distance) {
        double length = AdapterAMapUtils.calculateLineDistance(from, to);
        double ratio = length <= 0 ? 0 : Math.min(1.0, distance / length);
        return new AdapterLatLng(from, to.getLatitude() + (from.getLatitude() - to.getLatitude()) * ratio,
                to.getLongitude() + (from.getLongitude() - to.getLongitude()) * ratio);
    }

    public static int convertRGBAColor(String color) {
        return convertRGBAColor(color, Color.BLACK);
    }

    /** Reads #RGB, #RRGGBB or #RRGGBBAA (alpha last); anything else gives {@code defaultColor}. */
    public static int convertRGBAColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color) || color.charAt(0) != '#') {
            return defaultColor;
        }
        try {
            String hex = color.substring(1);
            if (hex.length() == 3) {
                hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2);
            }
            if (hex.length() == 6) {
                return (int) (0xFF000000L | Long.parseLong(hex, 16));
            }
            if (hex.length() == 8) {
                long rgba = Long.parseLong(hex, 16);
                return (int) (((rgba & 0xFF) << 24) | (rgba >>> 8));
            }
        } catch (NumberFormatException e) {
            return defaultColor;
        }
        return defaultColor;
    }

    public static float getFloatValue(JSONObject data, String key, float defaultValue) {
        if (data == null || !data.containsKey(key)) {
            return defaultValue;
        }
        try {
            return data.getFloatValue(key);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /** Draws {@code icon} (if any) with {@code text} under it, on {@code bgColor}, aligned by {@code gravity}. */
    public static Bitmap getIconWithString2(Context context, float textSize, int gravity, String text,
                                            String color, String bgColor, Bitmap icon) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(DensityUtil.dip2px(context, textSize));
        paint.setColor(convertRGBAColor(color));
        String content = text == null ? "" : text;
        Rect bounds = new Rect();
        paint.getTextBounds(content, 0, content.length(), bounds);
        int padding = DensityUtil.dip2px(context, 2f);
        int iconWidth = icon == null ? 0 : icon.getWidth();
        int iconHeight = icon == null ? 0 : icon.getHeight();
        int textWidth = bounds.width() + padding * 2;
        int textHeight = bounds.height() + padding * 2;
        int width = Math.max(1, Math.max(iconWidth, textWidth));
        int height = Math.max(1, iconHeight + textHeight);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (icon != null) {
            canvas.drawBitmap(icon, (width - iconWidth) / 2f, 0, null);
        }
        int textLeft = gravity == Gravity.LEFT ? 0 : gravity == Gravity.RIGHT ? width - textWidth : (width - textWidth) / 2;
        Paint background = new Paint();
        background.setColor(convertRGBAColor(bgColor, Color.TRANSPARENT));
        canvas.drawRect(textLeft, iconHeight, textLeft + textWidth, height, background);
        canvas.drawText(content, textLeft + padding - bounds.left, iconHeight + padding - bounds.top, paint);
        return bitmap;
    }
}
