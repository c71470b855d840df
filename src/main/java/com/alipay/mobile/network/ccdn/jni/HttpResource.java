/*
 * Holds one cached HTTP response for a URL. The constructor sets only the URL, and the other
 * fields stay at their defaults until the private init method assigns them; the getters then
 * expose them as stored. The parsed header map is built from the raw header bytes on first request
 * and kept.
 */
package com.alipay.mobile.network.ccdn.jni;

import com.alipay.mobile.network.ccdn.storage.HttpCacheController;

import java.util.Map;

public class HttpResource {
	private String url;
	private byte[] header;
	private byte[] content;
	private String etag;
	private String lastModified;
	private long timestamp;
	private long maxAge;
	private int origin;
	private boolean expired;
	private Map<String, String> headers;

	public HttpResource(String url) {
		this.url = url;
	}

	// Filled in from native code
	@SuppressWarnings("unused")
	private void init(byte[] header, byte[] content, String etag, String lastModified, long timestamp, long maxAge, boolean expired, int origin) {
		this.header = header;
		this.content = content;
		this.etag =  etag;
		this.lastModified = lastModified;
		this.timestamp = timestamp;
		this.maxAge = maxAge;
		this.expired = expired;
		this.origin = origin;
	}

	public String getUrl() {
		return url;
	}

	public byte[] getHeader() {
		return header;
	}

	public byte[] getContent() {
		return content;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public Map<String, String> getHttpHeaders() {
		if (headers == null) {
			try {
				// Any failure is swallowed, including a null header array, so the result stays
				// null and parsing is tried again on the next call.
				headers = HttpCacheController.deserializeHttpHeader(header, 0, header.length);
			} catch (Throwable t) {
			}
		}
		return headers;
	}

	public String getLastModified() {
		return lastModified;
	}

	public String getEtag() {
		return etag;
	}

	public long getMaxAge() {
		return maxAge;
	}

	public int getOrigin() {
		return origin;
	}

	public boolean isExpired() {
		return expired;
	}
}
