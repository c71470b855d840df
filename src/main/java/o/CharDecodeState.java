package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class CharDecodeState {
    public char carry;
    public int count;
    public char current;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int left;
    public int length;
    public int offset;
    public char output;
    public int position;
    public int previous;
    public int read;
    public int right;
    public int rotation;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int shift;
    public int value;
    public int write;

    public static char[] decode(long a, byte[] b, int c) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] decode(long a, char[] b, int c) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] prepare(long a, char b, int c) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] prepare(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] unpack(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] unscramble(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
