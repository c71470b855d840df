/*
 * Supplies a Room insertion adapter that copies one RowData object into a prepared statement and
 * builds its SQL text by decrypting a packed int array at run time. bind hands the row to
 * bindFields, which binds each column from the row's getters and binds null where a getter returns
 * null. createQuery passes a length and an int array to decodeString, which remaps the static
 * cipherKeys through a reflectively found method, then runs a sixteen-round Feistel loop over each
 * pair of ints with more reflective helpers. Reflected Method objects are cached in
 * ReflectionCache.methodCache under fixed integer keys. The static counters below are updated on
 * many paths, and their parity picks between branches.
 */
package o;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class TableRowBinder extends androidx.room.EntityInsertionAdapter
{
    public static final byte[] NAME_DATA = {};
    /**
     * Masked at the call sites in decodeString: 119 & 1 is 1 and 119 & 0xa is 2. These values
     * become the base argument of decodeMethodName.
     */
    public static final int NAME_MASK = 119;
    /**
     * Running counters kept modulo 128 whose parity chooses branches. bind, bindFields and
     * createQuery write bindState and bindSeed, while decodeString writes decodeState and
     * decodeSeed.
     */
    private static int decodeState = 0;
    private static int decodeSeed = 1;
    private static int bindState = 0;
    private static int bindSeed = 1;
    /**
     * Source words for the round keys. decodeString passes each entry through a reflected
     * int-to-int method before using it.
     */
    private static int[] cipherKeys = new int[]{};

    private RVERemoteService service;

    /**
     * The database goes to the Room base adapter, which compiles the statement text that
     * createQuery returns.
     */
    TableRowBinder(RVERemoteService remoteService, androidx.room.RoomDatabase networking) {
        super(networking);
        this.service = remoteService;
    }

    /**
     * The untyped row is cast to RowData. Any other type throws ClassCastException before a
     * parameter is bound.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object rowData) {
        int step = bindSeed + 73;
        bindState = step % 128;
        int parity = step % 2;
        bindFields(supportSQLiteStatement, (RowData) rowData);
        int next = bindSeed + 111;
        bindState = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Parameters come from the row's five getters. Which branch binds the first two columns
     * depends on the parity of bindSeed + 109. For example, with bindSeed 1 the sum is 110, which
     * is even, so the else branch binds the first column at index 1.
     */
    private static void bindFields(SupportSQLiteStatement supportSQLiteStatement, RowData rowData) {
        int step = bindSeed + 109;
        bindState = step % 128;
        if (step % 2 != 0) {
            supportSQLiteStatement.bindLong(0, rowData.getFirstColumn());
            if (rowData.getSecondColumn() != null) {
                supportSQLiteStatement.bindString(2, rowData.getSecondColumn());
            } else {
                supportSQLiteStatement.bindNull(2);
            }
        } else {
            supportSQLiteStatement.bindLong(1, rowData.getFirstColumn());
            if (rowData.getSecondColumn() != null) {
                supportSQLiteStatement.bindString(2, rowData.getSecondColumn());
            } else {
                supportSQLiteStatement.bindNull(2);
            }
        }
        if (rowData.getThirdColumn() != null) {
            supportSQLiteStatement.bindString(3, rowData.getThirdColumn());
        } else {
            // A null third value lets the parity of bindSeed + 11 pick the index that is cleared.
            // With bindSeed 1 the sum is 12, which is even, so index 3 is cleared.
            int thirdStep = bindSeed + 11;
            bindState = thirdStep % 128;
            if (thirdStep % 2 != 0) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindNull(3);
            }
        }
        if (rowData.getFourthColumn() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, rowData.getFourthColumn());
        }
        // A non-null fifth value returns at once, so the counter update below runs only when the
        // fifth column is null.
        if (rowData.getFifthColumn() != null) {
            supportSQLiteStatement.bindString(5, rowData.getFifthColumn());
            return;
        }
        supportSQLiteStatement.bindNull(5);
        // This rewrites bindSeed from bindState, which changes the branch choices in later calls.
        int lastStep = bindState + 73;
        bindSeed = lastStep % 128;
        if (lastStep % 2 == 0) {
            // Deliberately dereferences null and throws a NullPointerException
            ((TableRowBinder) null).superHashCode();
        }
    }

    /**
     * The parity of bindSeed + 21 selects which of two length expressions is passed to
     * decodeString along with the int array. The decrypted text is then interned.
     */
    @Override
    public final String createQuery() {
        int step = bindSeed + 21;
        bindState = step % 128;
        Object decoded;
        if (step % 2 != 0) {
            int length = 54 >>> TextUtils.indexOf("", "");
            int[] data = {};
            Object[] out = new Object[1];
            decodeString(length, data, out);
            decoded = out[0];
        } else {
            int length = 117 - TextUtils.indexOf("", "");
            int[] data = {};
            Object[] out = new Object[1];
            decodeString(length, data, out);
            decoded = out[0];
        }
        // intern returns the pooled instance, so equal results from repeated calls are the same
        // String object.
        String result = ((String) decoded).intern();
        int next = bindState + 9;
        bindSeed = next % 128;
        int parity = next % 2;
        return result;
    }

    // Rebuilds a reflective method name from NAME_DATA
    private static void decodeMethodName(int base, short count, short position, Object[] out) {
        // The output is count * 2 + 1 bytes long. The first byte is base + 103, and each later
        // byte adds the next NAME_DATA byte to the running value, starting at position * 4 + 4.
        // For example, count 2 and position 0 give five bytes built from data[4] to data[7]. Each
        // byte then becomes one char with a zero high byte.
        byte[] data = NAME_DATA;
        int value = base + 103;
        int size = count * 2 + 1;
        int offset = position * 4 + 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int index = 0;
        if (data == null) {
            value += last;
            offset++;
        }
        while (true) {
            result[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = data[offset] + value;
            index = nextIndex;
            offset++;
        }
    }

    // Decrypts the packed character blocks with the round keys taken from cipherKeys
    private static void decodeString(int length, int[] data, Object[] out) {
        // Any failure inside, including checked reflection exceptions, leaves through rethrow
        // unchanged.
        try {
            CipherState cipherState = new CipherState();
            char[] block = new char[4];
            // Each input int carries two 16-bit chars, so the buffer holds twice as many chars as
            // there are ints.
            char[] chars = new char[data.length * 2];
            int[] keys = cipherKeys;
            if (keys != null) {
                int keyCount = keys.length;
                int[] mapped = new int[keyCount];
                int k = 0;
                while (k < keyCount) {
                    int step = decodeSeed + 77;
                    decodeState = step % 128;
                    if (step % 2 != 0) {
                        int converted;
                        try {
                            Object[] args = {keys[k]};
                            // The int-to-int method is cached under -499357890, and all three
                            // lookup sites share that key. Only the first cache miss loads the
                            // class and rebuilds the name.
                            Object method = ReflectionCache.methodCache.get(-499357890);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(MotionEvent.axisFromString("")
                                        + 4, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        Color.green(0) + 865);
                                byte first = (byte) (NAME_MASK & 1);
                                byte second = NAME_DATA[0];
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, method);
                            }
                            converted = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[k] = converted;
                        continue;
                    }
                    int converted;
                    try {
                        Object[] args = {keys[k]};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(3
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    TextUtils.indexOf("", "", 0) + 865);
                            byte first = (byte) (NAME_MASK & 1);
                            byte second = NAME_DATA[0];
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        converted = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[k] = converted;
                    k++;
                }
                keys = mapped;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // cipherKeys is mapped a second time through the same cached method, and this copy
            // fills roundKeys. The first pass only sets the key count.
            int[] source = cipherKeys;
            if (source != null) {
                int sourceCount = source.length;
                int[] mapped = new int[sourceCount];
                for (int k = 0; k < sourceCount; k++) {
                    int converted;
                    try {
                        Object[] args = {source[k]};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            int first = (ViewConfiguration.getTouchSlop() >> 8) + 3;
                            char second = (char) TextUtils.getTrimmedLength("");
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(first, second,
                                    866 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte nameFirst = (byte) (NAME_MASK & 1);
                            byte nameSecond = NAME_DATA[0];
                            Object[] name = new Object[1];
                            decodeMethodName(nameFirst, nameSecond, nameSecond, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        converted = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[k] = converted;
                }
                source = mapped;
            }
            // The loop reads roundKeys at indices 0 to 17, so it needs at least 18 entries.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            cipherState.index = 0;
            // Each pass takes data[index] and data[index + 1] as one 64-bit block split into two
            // 32-bit halves. No statement here advances index, so the loop ends only when the
            // helper that receives cipherState moves it.
            while (cipherState.index < data.length) {
                int step = decodeState + 99;
                decodeSeed = step % 128;
                int parity = step % 2;
                // The halves are rebuilt from unsigned chars, so the value comes back exactly. For
                // example, an int of -1 gives block chars 0xFFFF and 0xFFFF, and left = 0xFFFF0000
                // + 0xFFFF = -1.
                block[0] = (char) (data[cipherState.index] >> 16);
                block[1] = (char) data[cipherState.index];
                block[2] = (char) (data[cipherState.index + 1] >> 16);
                block[3] = (char) data[cipherState.index + 1];
                cipherState.left = (block[0] << 16) + block[1];
                cipherState.right = (block[2] << 16) + block[3];
                // The same roundKeys array goes through permute once before the rounds and once
                // after them, and it carries over from block to block.
                CipherState.permute(roundKeys);
                // In each round, left is XORed with that round's key and mixed by
                // CipherState.round. A reflected helper then produces the new right half, and the
                // old right half becomes left.
                for (int round = 0; round < 16; round++) {
                    cipherState.left ^= roundKeys[round];
                    int mixed = CipherState.round(cipherState.left);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipherState;
                        args[2] = cipherState;
                        args[1] = mixed;
                        args[0] = cipherState;
                        // The four-argument combining helper is cached under its own key,
                        // 222621426, so this lookup is separate from the int-to-int one.
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(41
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (806 - KeyEvent.keyCodeFromString("")), Color.rgb(0, 0, 0) + 16777887);
                            byte first = NAME_DATA[0];
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, second, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = next;
                }
                // After the sixteenth round the halves are swapped back, and then they are XORed
                // with roundKeys[16] and roundKeys[17].
                int swap = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = swap;
                cipherState.right ^= roundKeys[16];
                cipherState.left ^= roundKeys[17];
                int left = cipherState.left;
                int right = cipherState.right;
                // The unsigned shift keeps the upper half from being sign-filled, and the char
                // cast keeps 16 bits.
                block[0] = (char) (cipherState.left >>> 16);
                block[1] = (char) cipherState.left;
                block[2] = (char) (cipherState.right >>> 16);
                block[3] = (char) cipherState.right;
                CipherState.permute(roundKeys);
                // Four chars are written starting at index * 2, which matches the two input ints
                // read at index.
                chars[cipherState.index * 2] = block[0];
                chars[cipherState.index * 2 + 1] = block[1];
                chars[cipherState.index * 2 + 2] = block[2];
                chars[cipherState.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    // A two-argument helper, cached under -735829337, receives cipherState in both
                    // slots once per block. Its name is built with base 2, where the int-to-int
                    // name uses base 1.
                    Object method = ReflectionCache.methodCache.get(-735829337);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0)
                                + 41, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                870 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte first = (byte) (NAME_MASK & 0xa);
                        byte second = NAME_DATA[0];
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int afterStep = decodeState + 33;
                decodeSeed = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            // Only the first length chars become the result, and any later chars in the buffer are
            // dropped.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original throwable
        // propagates as it is, even when it is checked. The RuntimeException return type only lets
        // the caller write throw.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
