package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class DecodeState2 {
    public int CipherState;
    public int DecodeState2;
    public int MediaBrowserCompat$CustomActionResultReceiver;
    public int ReflectionCache;
    public int counter;
    public char current;
    public int cursorA;
    public int cursorB;
    public int firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int keyIndex;
    public int left;
    public int length;
    public int offset;
    public int pos;
    public int position;
    public char previous;
    public int read;
    public int right;
    public int rotation;
    public int secondColumn;
    public int secondRow;
    public int value;
    public int write;
}
