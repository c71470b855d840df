package o;

/** The position that a PayloadSource gives. */
public interface PayloadPosition {
}
