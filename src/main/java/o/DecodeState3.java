package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class DecodeState3 {
    public char MediaBrowserCompat$CustomActionResultReceiver;
    public int RemoteActionCompatParcelizer;
    public char charValue;
    public int col;
    public int colShift;
    public int count;
    public int counter;
    public char cur;
    public char current;
    public char currentChar;
    public int cursor;
    public int cursorB;
    public char first;
    public int index;
    public int key;
    public int length;
    public int offset;
    public int pos;
    public int position;
    public char previous;
    public char result;
    public int rotation;
    public int row;
    public int rowShift;
    public int salt;
    public char second;
    public int seed;
    public int shift;
    public int split;
    public char value;
    public int write;
}
