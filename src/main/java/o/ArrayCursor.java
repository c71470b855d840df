package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class ArrayCursor {
    public char cursorA;
    public int index;
    public int length;
}
