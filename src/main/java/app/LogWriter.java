/*
 * Declares five logging levels, each taking a tag, a format string and varargs; warnWithThrowable
 * also takes a Throwable before the varargs.
 */
package app;

/**
 * Interface for a basic logging API.
 */
public interface LogWriter {

    void error(String tag, String format, Object... args);

    void info(String tag, String format, Object... args);

    void warnWithThrowable(String tag, String format, Throwable throwable, Object... args);

    void warn(String tag, String format, Object... args);

    void debug(String tag, String format, Object... args);

}
