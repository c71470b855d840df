/*
 * Checked wrapper for a Bouncy Castle DecoderException, keeping its message and cause.
 */
package com.calmetra.security.exceptions;

import org.bouncycastle.util.encoders.DecoderException;

public class MPesaDecoderException extends Exception
{
	public MPesaDecoderException(DecoderException e)
	{
		super(e.getMessage(), e);
	}
}
