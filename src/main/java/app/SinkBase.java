package app;

/** The base of app.ItemSink (written from that one user, which adds its own members). */
public interface SinkBase {
}
