/*
 * Sink contract that can be attached to a target and accepts long values and SinkItem objects.
 */
package app;

public interface ItemSink extends SinkBase {
    void attach(SinkTarget target);

    void accept(long value);

    void accept(SinkItem item);
}
