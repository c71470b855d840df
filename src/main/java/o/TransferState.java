package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class TransferState {
    public int index;
    public int left;
    public int right;
}
