package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class CharCursor {
    public char current;
    public int index;
    public int key;
    public int length;
    public int offset;
    public int position;
    public int rotation;
    public int seed;
    public int shift;
    public int size;
    public int value;
    public int write;

    public static char[] prepare(long a, int b, int c) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] unpack(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] prepare(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
