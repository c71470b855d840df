package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class BlockDecodeState {
    public char current;
    public int index;
    public int left;
    public int length;
    public char offset;
    public int position;
    public int right;
    public int rotation;
    public int seed;

    public static int mix(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void prepareKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void reverseKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int roundFunction(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
