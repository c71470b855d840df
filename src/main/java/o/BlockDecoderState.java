package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class BlockDecoderState {
    public int count;
    public int left;
    public int position;
    public int read;
    public int right;
    public int write;

    public static void rotateKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int write(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
