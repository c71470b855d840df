package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class BlockCursor {
    public char current;
    public int index;
    public int key;
    public int left;
    public int length;
    public int offset;
    public int position;
    public int read;
    public int right;
    public int rotation;
    public char state;

    public static void flipKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int mix(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
