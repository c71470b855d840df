/*
 * Mutable holder for a package, built from either its URL or its raw bytes.
 */
package com.alipay.mobile.network.ccdn.jni;

public class PackageResource {
	public String url;
	public byte[] data;
	public int state;

	public PackageResource(String url) {
		this.url = url;
	}

	public PackageResource(byte[] data) {
		this.data = data;
	}
}
