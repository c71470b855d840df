package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class DecodeState {
    public int DecodeState;
    public int IconCompatParcelizer;
    public int MediaBrowserCompat$CustomActionResultReceiver;
    public int MediaBrowserCompat$ItemReceiver;
    public int MediaBrowserCompat$SearchResultReceiver;
    public int ReflectionCache;
    public int RemoteActionCompatParcelizer;
    public int blockLength;
    public int blockStart;
    public char carry;
    public char charA;
    public char charB;
    public int col1;
    public int col2;
    public int colIndex;
    public int colOffset;
    public int column1;
    public int column2;
    public int count;
    public int counter;
    public char curChar;
    public char current;
    public int cursor;
    public int cursorA;
    public int cursorB;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int flag;
    public char inChar;
    public int index;
    public int intIndex;
    public int key;
    public char keyChar;
    public char keyChar2;
    public int keyIndex;
    public int keyLength;
    public int keySize;
    public int left;
    public int length;
    public char mixedChar;
    public int name;
    public char next;
    public char nextChar;
    public char nextKey;
    public int offset;
    public int offsetA;
    public int offsetB;
    public char outChar;
    public int output;
    public char outputChar;
    public int outputIndex;
    public int pos;
    public int position;
    public char prevChar;
    public char previous;
    public int previousChar;
    public int read;
    public int readIndex;
    public int right;
    public int rotation;
    public int row1;
    public int row2;
    public int rowA;
    public int rowB;
    public int rowIndex;
    public int rowOffset;
    public int salt;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int sequenceIndex;
    public int shift;
    public int size;
    public char sourceChar;
    public int state;
    public int step;
    public char value;
    public int wordA;
    public int wordB;
    public int write;
    public int writeIndex;

    public static char[] decode(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] decodeChars(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] decodeChunk(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] decryptChars(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] expand(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] initBuffer(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] initChars(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] prepare(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] prepareChars(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] unpack(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] xorChars(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
