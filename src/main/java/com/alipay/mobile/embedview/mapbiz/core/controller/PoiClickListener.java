/*
 * Adds no behaviour to H5MapController; it only passes the container to the base constructor.
 */
package com.alipay.mobile.embedview.mapbiz.core.controller;

import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

public class PoiClickListener extends H5MapController {
	public PoiClickListener(H5MapContainer container) {
		super(container);
	}
}
