// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The piece of a line walked over a given distance, from a vertex plus an offset along the next edge.
package com.alipay.mobile.embedview.mapbiz.line;

import com.alipay.mobile.apmap.AdapterAMapUtils;
import com.alipay.mobile.apmap.model.AdapterLatLng;
import com.alipay.mobile.embedview.mapbiz.utils.H5MapUtils;

import java.util.ArrayList;
import java.util.List;

public class LineSegment {

    /** The points passed, from the start point to the end point. */
    public final List<AdapterLatLng> segment = new ArrayList<AdapterLatLng>();
    /** The last vertex passed, and how far beyond it the walk ended. */
    public int endIndex;
    public double endOffsetDistance;

    public static class Builder {
        private int beginIndex;
        private double beginOffsetDistance;
        private List<AdapterLatLng> line;
        private double distance;

        public Builder beginIndex(int beginIndex) {
            this.beginIndex = beginIndex;
            return this;
        }

        public Builder beginOffsetDistance(double beginOffsetDistance) {
            this.beginOffsetDistance = beginOffsetDistance;
            return this;
        }

        public Builder line(List<AdapterLatLng> line) {
            this.line = line;
            return this;
        }

        public Builder distance(double distance) {
            this.distance = distance;
            return this;
        }

        public LineSegment build() {
            LineSegment result = new LineSegment();
            result.endIndex = beginIndex;
            result.endOffsetDistance = beginOffsetDistance;
            if (line == null || beginIndex < 0 || beginIndex >= line.size()) {
                return result;
            }
            int index = beginIndex;
            double offset = beginOffsetDistance;
            double remain = distance;
            result.segment.add(offset > 0 && index + 1 < line.size() ? pointAt(index, offset) : line.get(index));
            while (index + 1 < line.size()) {
                double edge = AdapterAMapUtils.calculateLineDistance(line.get(index), line.get(index + 1));
                if (offset + remain < edge) {
                    offset += remain;
                    result.segment.add(pointAt(index, offset));
                    break;
                }
                remain -= edge - offset;
                offset = 0;
                index++;
                result.segment.add(line.get(index));
            }
            result.endIndex = index;
            result.endOffsetDistance = offset;
            return result;
        }

        private AdapterLatLng pointAt(int index, double offset) {
            return H5MapUtils.getPointOnLine(line.get(index + 1), line.get(index), offset);
        }
    }
}
