package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class CallbackDecoderState {
    public char carry;
    public int index;
    public int position;
}
