package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class CharShiftState {
    public char current;
    public int index;
    public int offset;
    public int rotation;
    public int shift;
}
