package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class RotationState {
    public char current;
    public int index;
    public int key;
    public int shift;
}
