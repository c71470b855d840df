package com.alipay.mobile.network.ccdn.api;

/**
 * An enumeration of a package type
 * 
 */
public enum AppType {
	TYPE_APP(1), TYPE_PLUGIN(2), TYPE_H5_APP(3);
	
	private int mValue = 0;
	AppType(int value) {
		mValue = value;
	}
	
	/**
	 * Numeric code matching AppInfo.type; TYPE_PLUGIN yields 2.
	 */
	public final int value() {
		return mValue;
	}
}
