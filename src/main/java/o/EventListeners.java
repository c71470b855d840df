package o;

/** Holder of the listener type that o/RangeListener.java is. */
public final class EventListeners {
    private EventListeners() {
    }

    public interface Listener {
    }
}
