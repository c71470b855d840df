package o;

/**
 * Mutable holder for an integer size and a float scale.
 */
public final class ErrorView {
    public int size;
    public float scale;
}
