/*
 * Date-time parse failure built from a message, optionally with a runtime exception as cause.
 */
package j$.time.format;

import j$.time.DateTimeException;

public final class DateTimeParseException extends DateTimeException
{
	public DateTimeParseException(String str)
	{
		super(str);
	}

	public DateTimeParseException(String str, RuntimeException cause)
	{
		super(str, cause);
	}
}
