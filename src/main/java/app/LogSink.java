package app;

/**
 * A logger's calls as app/StubLogger.java implements them: a line, a report, a formatted line with its error and
 * arguments, a report with its cause. Written from that implementer (DEVELOPERS.md step 3); o.LogSink is the formatted
 * line alone (o/MetadataLogger.kt).
 */
public interface LogSink {
    void log(String message);

    void report(String message);

    void logFormat(String tag, String message, Throwable error, Object... args);

    void reportWithCause(String message, Throwable error);
}
