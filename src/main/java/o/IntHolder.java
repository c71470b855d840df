package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class IntHolder {
    public int idx;
    public int index;
    public int value;
}
