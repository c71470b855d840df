/*
 * Integer codes naming where a cached resource came from.
 */
package com.alipay.mobile.network.ccdn.jni;

public interface CCDNOriginType {
	int ORIGIN_DEFAULT = 0;
	int ORIGIN_PREPUSH = 1;
	int ORIGIN_PRESET = 2;
}
