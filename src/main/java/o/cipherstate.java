package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class cipherstate {
    public int count;
    public int k1;
    public int k2;

    public static void init(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int mix(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
