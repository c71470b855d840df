/*
 * Registry of event and stream observers, with add and remove pairs for each kind and a link to a
 * parent tracker.
 */
package o;

public interface PerfEventTracker extends ResultToken {
    @Override
    boolean removeEventObserver(EventObserver observer);

    boolean removeStreamObserver(StreamObserver observer);

    PerfEventTracker getParent();

    @Override
    void addEventObserver(EventObserver observer);

    void addStreamObserver(StreamObserver observer);
}
