package o;

/**
 * A callback taking a long that can be chained with another one through link.
 */
public interface LongAction {
    LongAction link(LongAction other);

    void accept(long value);
}
