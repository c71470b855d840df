package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class DecodeState4 {
    public int IconCompatParcelizer;
    public int MediaBrowserCompat$CustomActionResultReceiver;
    public int count;
    public int counter;
    public char current;
    public char currentChar;
    public int cursor;
    public int cursorA;
    public char cursorB;
    public char field;
    public int i;
    public int index;
    public int key;
    public char last;
    public int left;
    public int listIndex;
    public int offset;
    public char outChar;
    public char output;
    public int position;
    public char prev;
    public char prevChar;
    public char previous;
    public char previousChar;
    public int previousCode;
    public char read;
    public int right;
    public int seedA;
    public int seedB;
    public int sequenceIndex;
    public int startIndex;
    public int step;
    public char write;
}
