package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class CipherState {
    public int CipherState;
    public int DecodeState2;
    public int IconCompatParcelizer;
    public int ReflectionCache;
    public int RemoteActionCompatParcelizer;
    public int amount;
    public int amountKind;
    public int apply;
    public int blockIndex;
    public char carry;
    public char charA;
    public char charB;
    public int col1;
    public int col2;
    public int colA;
    public int colB;
    public int colFirst;
    public int colSecond;
    public int column1;
    public int column2;
    public int columnA;
    public char configResource;
    public int count;
    public int counter;
    public char current;
    public char currentChar;
    public int cursorA;
    public int cursorB;
    public int customResult;
    public char feedback;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstExtra;
    public int firstRow;
    public char graphicsOperate;
    public int hasAmount;
    public int hasText;
    public int iconValue;
    public int index;
    public int itemResult;
    public int key;
    public char keyA;
    public char keyB;
    public char keyChar;
    public char keyLong;
    public char keyState;
    public char keyValue;
    public int lagIndex;
    public char lastChar;
    public char lastValue;
    public int left;
    public int leftHalf;
    public int length;
    public int mA;
    public int mB;
    public int mC;
    public int mD;
    public char mask;
    public char mixed;
    public int mode;
    public char nextChar;
    public char nextKey;
    public int offset;
    public int offsetA;
    public int offsetB;
    public int offsetX;
    public char output;
    public char outputChar;
    public int pairIndex;
    public int pos;
    public int position;
    public char prev;
    public char prevChar;
    public char previous;
    public char read;
    public char readValue;
    public char remoteValue;
    public char result;
    public int right;
    public int rightHalf;
    public int rotation;
    public int round;
    public int row1;
    public int row2;
    public int rowA;
    public int rowB;
    public int rowFirst;
    public int rowSecond;
    public int searchResult;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondExtra;
    public int secondRow;
    public int seed;
    public int shift;
    public int stateA;
    public int stateB;
    public int step;
    public int text;
    public char value;
    public int wordA;
    public int wordB;
    public int write;
    public int writeValue;

    public static void MediaBrowserCompat$CustomActionResultReceiver(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void applyKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] decode(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] decodeChars(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void decodeChunk(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void expand(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] expand(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void expandKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int feistel(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void flipKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] initChars(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] initialize(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int mix(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void mix(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void mixKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void mixKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void mod(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void permute(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void permuteKey(byte[] value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void permuteKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void permuteKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void prepare(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] prepare(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void prepareKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void prepareKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int prepareRound(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void reorderKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void reverseKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void reverseKeyOrder(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void reverseKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void reverseSubkeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void rotateKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void rotateKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int round(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void round(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int roundFunction(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int roundValue(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void schedule(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void scheduleKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int scramble(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void setKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void shuffleKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void shuffleKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int subst(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int substitute(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void toggleKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int transform(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void transform(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] transform(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void transformKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void transformKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] unpack(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] unscramble(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void updateKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void updateKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int write(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
