package o;

/**
 * The owner of a compiled listener lambda (o/ParseDoubleFunction.kt: the function reference to the owner's flag setter): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface EventHost {
    void applyFlag(boolean flag);

    static void applyFlag(EventHost host, boolean flag) {
        host.applyFlag(flag);
    }

    /** The handler of the money requests the host is told of (o/ParseDoubleRead.kt). */
    MoneyRequestHandler eventHandler();

    static MoneyRequestHandler eventHandler(EventHost host) {
        return host.eventHandler();
    }
}
