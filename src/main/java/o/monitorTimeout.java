package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class monitorTimeout {
    public int IconCompatParcelizer;
    public char MediaBrowserCompat$CustomActionResultReceiver;
    public int RemoteActionCompatParcelizer;
    public int colA;
    public int colB;
    public char firstChar;
    public int index;
    public int key;
    public int left;
    public int offset;
    public int offset4;
    public int pos;
    public int position;
    public int read;
    public int relativeIndex;
    public int right;
    public int rowA;
    public int rowB;
    public char secondChar;
    public int toDoubleRange;
    public char write;

    public static char[] MediaBrowserCompat$CustomActionResultReceiver(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] createBuffer(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] decode(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] decodeChars(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] decodeKeyed(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] prepare(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] prepareBuffer(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] prepareChars(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] readChars(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] transform(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] transform(long a, int[] b, int c) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] unpack(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] unpack(long a, int[] b, int c) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
