package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class DecodeCursor {
    public int MediaBrowserCompat$CustomActionResultReceiver;
    public int count;
    public int counter;
    public char current;
    public int currentIndex;
    public int cursorA;
    public int custom;
    public int custom2;
    public int flag;
    public int index;
    public int item;
    public int key;
    public int lastIndex;
    public int length;
    public int offset;
    public int pos;
    public int position;
    public char previous;
    public int read;
    public char rem;
    public int rotation;
    public int seed;
    public int shift;
    public int size;
    public int totalLength;
    public char value;
    public int write;

    public static char[] decodeArray(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] decodeChars(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] expand(long key, char[] data, int length) {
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
