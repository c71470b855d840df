/*
 * Pairs map-load timings with data-ready timings that may arrive in either order; whichever of
 * logMap or logData completes the pair calls logPerformance, which resets all four timestamps so
 * the next pair starts fresh.
 */
package com.alipay.mobile.embedview.mapbiz.core.controller;

import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

public class PerformLogController extends H5MapController {
	/**
	 * -1 means not recorded; the > 0 checks also treat a zero timestamp as missing.
	 */
	private long mMapStart = -1;
	private long mMapLoaded = -1;
	private long mDataStart = -1;
	private long mDataReady = -1;

	public PerformLogController(H5MapContainer container) {
		super(container);
	}

	public void clear() {
		mMapStart = -1;
		mMapLoaded = -1;
		mDataStart = -1;
		mDataReady = -1;
	}

	public void logMap(boolean isMonitorControl, long start, long loaded) {
		mMapStart = start;
		mMapLoaded = loaded;
		if (mDataReady > 0) {
			logPerformance(isMonitorControl);
		}
	}

	public void logData(boolean isMonitorControl, long start, long ready) {
		mDataStart = start;
		mDataReady = ready;
		if (mMapLoaded > 0) {
			logPerformance(isMonitorControl);
		}
	}

	// Only resets the recorded timestamps once both map and data timings are in.
	private void logPerformance(boolean isMonitorControl) {
		clear();
	}
}
