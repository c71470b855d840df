package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class XorCipherState {
    public int column1;
    public int column2;
    public int count;
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int items;
    public int key;
    public int left;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public int right;
    public int row1;
    public int row2;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int shift;
    public int value;

    public static char[] expand(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] prepare(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int prepare(long a, int[] b, int c) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
