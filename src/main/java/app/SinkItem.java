package app;

/** An item an app.ItemSink accepts (written from that one user). */
public interface SinkItem {
}
