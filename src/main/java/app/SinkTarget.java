package app;

/** What an app.ItemSink is attached to (written from that one user). */
public interface SinkTarget {
}
