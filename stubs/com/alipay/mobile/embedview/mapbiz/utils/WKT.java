// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Lines in well-known text: LINESTRING(x y, x y, ...), x the longitude and y the latitude.
package com.alipay.mobile.embedview.mapbiz.utils;

import com.alipay.mobile.embedview.mapbiz.data.Point;

import java.util.ArrayList;
import java.util.List;

public class WKT {

    public interface PointBuilder<T> {
        T build(double x, double y);
    }

    public static <T> List<T> fromLineString(String text, PointBuilder<T> builder) {
        List<T> points = new ArrayList<T>();
        if (text == null) {
            return points;
        }
        int start = text.indexOf('(');
        int end = text.lastIndexOf(')');
        String body = start >= 0 && end > start ? text.substring(start + 1, end) : text;
        for (String pair : body.split(",")) {
            String[] xy = pair.trim().split("\\s+");
            if (xy.length >= 2) {
                points.add(builder.build(Double.parseDouble(xy[0]), Double.parseDouble(xy[1])));
            }
        }
        return points;
    }

    public static String toLineString(List<Point> points) {
        StringBuilder builder = new StringBuilder("LINESTRING(");
        for (int i = 0; i < points.size(); i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(points.get(i).longitude).append(' ').append(points.get(i).latitude);
        }
        return builder.append(')').toString();
    }
}
