/*
 * Checked exception for transport failures that records the ExtUrl involved, with an optional
 * cause.
 */
package com.dortatra.mpesa.sms.communication.objects.exceptions;

import common.ExtUrl;

public class TransportProtocolException extends Exception {

	private final ExtUrl url;

	public TransportProtocolException(final String message, final ExtUrl url,
									  final Throwable throwable) {
		super(message, throwable);
		this.url = url;
	}

	public TransportProtocolException(final String message, final ExtUrl url) {
		// Delegates with a null cause.
		this(message, url, null);
	}

}
