/*
 * Shared values for the map helper: a log tag, a default scale, two key strings and a sentinel
 * point.
 */
package com.alipay.android.mapassist.util;

import com.alipay.mobile.map.model.LatLonPoint;

public class Constants {
	public static final String BASE_TAG = "GriverMap";
	public static final float DEFAULT_SCALE = 16f;
	public static final String GOOGLE_MAP_KEY = "com.google.android.geo.API_KEY";
	public static final String POI_APPKEY = "android-live-poiSearch";
	/**
	 * A point at (-180, -180) marks a missing or unusable location.
	 */
	public static final LatLonPoint INVALID_LATLONPOINT = new LatLonPoint(-180, -180);
}
