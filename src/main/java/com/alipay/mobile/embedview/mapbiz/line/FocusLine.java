/*
 * Keeps a sliding window of the most recently added points, with running latitude and longitude
 * sums, so getFocusPoint can return their average without rescanning the list.
 */
package com.alipay.mobile.embedview.mapbiz.line;

import com.alipay.mobile.apmap.model.AdapterLatLng;
import com.alipay.mobile.apmap.util.DynamicSDKContext;

import java.util.ArrayList;
import java.util.List;

public class FocusLine {

    private List<AdapterLatLng> line;
    private int mMaxPoints;
    private double mLatMix, mLngMix;

    public FocusLine(int maxPoints) {
        // Zero or negative values become 1, so the window then holds only the latest point.
        mMaxPoints = maxPoints <= 1 ? 1 : maxPoints;
        line = new ArrayList<AdapterLatLng>();
    }

    public void add(AdapterLatLng point) {
        if (point != null) {
            mLatMix += point.getLatitude();
            mLngMix += point.getLongitude();
            line.add(point);
            // With maxPoints 2, adding A, B and C drops A and subtracts its coordinates, so the
            // sums equal B plus C.
            if (line.size() > mMaxPoints) {
                AdapterLatLng latlng = line.get(0);
                mLatMix -= latlng.getLatitude();
                mLngMix -= latlng.getLongitude();
                line.remove(0);
            }
        }
    }

    public AdapterLatLng getFocusPoint() {
        int size = line.size();
        if (size == 0) {
            return null;
        }
        // The oldest point is passed as the first constructor argument along with the two
        // averages.
        DynamicSDKContext latLng = line.get(0);
        AdapterLatLng ll = new AdapterLatLng(latLng, mLatMix / size,
                mLngMix / size);
        return ll;
    }

}
