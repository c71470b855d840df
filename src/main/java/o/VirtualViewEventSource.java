/*
 * Contract for an event source with a type, virtual view id, count and enabled flag.
 */
package o;

public interface VirtualViewEventSource {
    void dispatch();

    int getEventType();

    int getVirtualViewId();

    int getCount();

    boolean isEnabled();
}
