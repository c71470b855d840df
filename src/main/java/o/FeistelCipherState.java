package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class FeistelCipherState {
    public byte current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public String key;
    public int left;
    public int right;
    public byte second;
    public int secondColumn;
    public int secondRow;
    public int shift;

    public static void reverseKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int round(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
