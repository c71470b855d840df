/*
 * Room insertion adapter that binds one getApplication row to the six parameters of an insert
 * statement and builds that statement's SQL at run time. createQuery passes a character array to
 * decodeChars, which decodes it pair by pair against a character table. The helper class and
 * method names that decodeChars calls reflectively come from decodeBytes over encodedData. The
 * resolved Method objects are cached in ReflectionCache.methods under fixed integer keys. bind
 * casts each row and hands it to bindRow, while the static counters, tables and cache are shared
 * by every instance.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class PageInsertStatement extends EntityInsertionAdapter {
    public static final int decodeKey = 70;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Mapped through the cached char method, this gives the table width that decodeChars uses for
     * row and column arithmetic.
     */
    private static char seedChar = '\ub73b';
    /**
     * Each entry is mapped through the same reflective method before use, then read by row * width
     * + column index.
     */
    private static char[] charTable = new char[]{};
    /**
     * Byte source for decodeBytes; its element 1 also serves as the key for decoding method names.
     */
    public static final byte[] encodedData = {};
    private getSingalHandler outerHandler;

    PageInsertStatement(getSingalHandler handler, RoomDatabase networking) {
        // Binds this adapter to the Room database whose compiled statements it fills.
        super(networking);
        this.outerHandler = handler;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object row) {
        stateB = (stateA + 11) % 128;
        if (stateB % 2 != 0) {
            bindRow(statement, (getApplication) row);
        } else {
            bindRow(statement, (getApplication) row);
            try {
                // Dereferences null and throws NullPointerException.
                ((PageInsertStatement) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Parameter indexes are 1-based and must follow the placeholder order in the SQL from
     * createQuery. Each nullable string gets bindNull instead of bindString, so bindString is
     * never handed null.
     */
    private static void bindRow(SupportSQLiteStatement statement, getApplication item) {
        // Id and number are bound with no null branch.
        statement.bindLong(1, item.getId());
        if (item.getFirst() != null) {
            statement.bindString(2, item.getFirst());
        } else {
            statement.bindNull(2);
        }
        String descriptionValue = item.getSecond();
        if (descriptionValue == null) {
            statement.bindNull(3);
            stateA = (stateB + 39) % 128;
        } else {
            statement.bindString(3, item.getSecond());
        }
        if (item.getThird() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, item.getThird());
        }
        statement.bindLong(5, item.getNumber());
        // A null fourth value returns early, so the bindString below runs only when a value is
        // present.
        if (item.getFourth() == null) {
            int next = stateA + 99;
            stateB = next % 128;
            if (next % 2 == 0) {
                statement.bindNull(96);
            } else {
                statement.bindNull(6);
            }
            return;
        }
        statement.bindString(6, item.getFourth());
    }

    // Decrypts a pair-wise encoded string against the character table.
    private static void decodeChars(byte delta, char[] sourceChars, int length, Object[] resultHolder) {
        try {
            // Holds the current pair's index and the row and column fields read below. It is
            // passed by reference to the reflective helpers.
            CipherState state = new CipherState();
            char[] table = charTable;
            if (table != null) {
                int next = cursorA + 41;
                cursorB = next % 128;
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int position = 0; position < tableLength; position++) {
                    char value;
                    try {
                        Object[] args = {(int) table[position]};
                        // Key -270175727 is shared with the width lookup below, so whichever
                        // lookup runs first resolves the Method and both reuse it.
                        Object method = ReflectionCache.methods.get(-270175727);
                        if (method == null) {
                            int classKey = KeyEvent.normalizeMetaState(0) + 3;
                            char classSeed = (char) (44458 - android.os.Process.getGidForName(""));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // The loadClass arguments are computed from platform calls at run
                            // time, and the method name is decoded from encodedData.
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(classKey, classSeed,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1268);
                            byte nameKey = encodedData[1];
                            byte nameOffset = (byte) (nameKey - 3);
                            Object[] nameHolder = new Object[1];
                            decodeBytes(nameKey, nameOffset, (byte) (nameOffset + 1), nameHolder);
                            method = owner.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown to surface the helper's own exception.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedTable[position] = value;
                }
                table = decodedTable;
            }
            char width;
            try {
                // Width is derived from seedChar through the same mapping and acts as the row
                // length of the table grid.
                Object[] args = {(int) seedChar};
                Object method = ReflectionCache.methods.get(-270175727);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 3,
                            (char) (View.resolveSizeAndState(0, 0, 0) + 44459),
                            1269 - (android.os.Process.myTid() >> 22));
                    byte nameKey = encodedData[1];
                    byte nameOffset = (byte) (nameKey - 3);
                    Object[] nameHolder = new Object[1];
                    decodeBytes(nameKey, nameOffset, (byte) (nameOffset + 1), nameHolder);
                    method = owner.getMethod((String) nameHolder[0], int.class);
                    ReflectionCache.methods.put(-270175727, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The output has exactly length chars, so sourceChars must hold at least length chars.
            char[] resultChars = new char[length];
            int pairLength;
            // An odd trailing character is decoded alone so that an even-length prefix is left for
            // pairing. For example, with length 5, pairLength becomes 4 and resultChars[4] =
            // sourceChars[4] - delta.
            if (length % 2 != 0) {
                int next = cursorA + 9;
                cursorB = next % 128;
                if (next % 2 == 0) {
                    pairLength = length + 12;
                    resultChars[pairLength] = (char) (sourceChars[pairLength] / delta);
                } else {
                    pairLength = length - 1;
                    resultChars[pairLength] = (char) (sourceChars[pairLength] - delta);
                }
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                state.index = 0;
                // Characters are consumed two at a time, with state.index advancing by 2 each
                // round.
                while (state.index < pairLength) {
                    state.firstChar = sourceChars[state.index];
                    state.secondChar = sourceChars[state.index + 1];
                    if (state.firstChar == state.secondChar) {
                        int next = cursorA + 89;
                        cursorB = next % 128;
                        if (next % 2 == 0) {
                            resultChars[state.index] = (char) (state.firstChar % delta);
                            resultChars[state.index << 0] = (char) (state.secondChar * delta);
                        } else {
                            // An identical pair has both characters shifted down by delta instead
                            // of going through the table.
                            resultChars[state.index] = (char) (state.firstChar - delta);
                            resultChars[state.index + 1] = (char) (state.secondChar - delta);
                        }
                    } else {
                        int column;
                        try {
                            // Apart from the shifts below, this method never assigns the row and
                            // column fields of state, so their values come from the reflective
                            // helpers that receive state.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.methods.get(540449222);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass(
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 43,
                                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 50484),
                                        Gravity.getAbsoluteGravity(0, 0) + 320);
                                byte nameKey = (byte) (encodedData[1] + 1);
                                byte nameOffset = (byte) (nameKey - 4);
                                Object[] nameHolder = new Object[1];
                                decodeBytes(nameKey, nameOffset, (byte) (nameOffset + 1), nameHolder);
                                method = owner.getMethod((String) nameHolder[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Same column: the first index comes from a second reflective helper, and
                        // the second is computed directly from state's row and column.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = ReflectionCache.methods.get(-761177570);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int classKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2;
                                    char classSeed = (char) (ImageFormat.getBitsPerPixel(0) + 12496);
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(classKey, classSeed,
                                            1577 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                    byte nameKey = (byte) 0;
                                    byte nameOffset = (byte) (nameKey - 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeBytes(nameKey, nameOffset, (byte) (nameOffset + 1), nameHolder);
                                    method = owner.getMethod((String) nameHolder[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            resultChars[state.index] = table[firstIndex];
                            resultChars[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            int next = cursorA + 39;
                            cursorB = next % 128;
                            // Same row: each column moves one step left and wraps around. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes
                            // 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int idx = state.firstRow * width + state.firstColumn;
                            int idx2 = state.secondRow * width + state.secondColumn;
                            resultChars[state.index] = table[idx];
                            resultChars[state.index + 1] = table[idx2];
                        } else {
                            // Different row and column: the two characters swap columns and keep
                            // their rows. With width 5, a first position of row 1, column 2 and a
                            // second of row 3, column 4 give indexes 1*5+4 = 9 and 3*5+2 = 17.
                            int idx3 = state.firstRow * width + state.secondColumn;
                            int idx4 = state.secondRow * width + state.firstColumn;
                            resultChars[state.index] = table[idx3];
                            resultChars[state.index + 1] = table[idx4];
                        }
                    }
                    state.index += 2;
                }
            }
            // Every output character, including any odd trailing one, is XORed with a fixed mask
            // as the last step.
            for (int i2 = 0; i2 < length; i2++) {
                resultChars[i2] ^= 0x359a;
            }
            // The method returns void, so the String goes back through resultHolder[0].
            resultHolder[0] = new String(resultChars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Produces a string of length * 4 + 1 chars. The first byte is key + 107, and each later byte
     * adds the next encodedData element, starting at offset + 5. Byte casts wrap the running sum
     * modulo 256. With length 0 the loop stores one byte, key + 107, and returns before reading
     * encodedData.
     */
    private static void decodeBytes(int key, int offset, short length, Object[] args) {
        int index = offset + 4;
        int decodedLength = length * 4 + 1;
        int currentDelta = key + 107;
        byte[] dataCopy = encodedData;
        byte[] decoded = new byte[decodedLength];
        int last = decodedLength - 1;
        int i;
        if (dataCopy == null) {
            currentDelta = index + last;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            // The index advances before the store, so the first element added is
            // encodedData[offset + 5].
            index++;
            decoded[i] = (byte) currentDelta;
            int i2 = i + 1;
            if (i == last) {
                // String(byte[], int) builds each char as (0 << 8) | (b & 0xff), so every byte
                // maps to one char in 0..255.
                args[0] = new String(decoded, 0);
                return;
            }
            currentDelta += dataCopy[index];
            i = i2;
        }
    }

    @Override
    public final String createQuery() {
        stateB = (stateA + 33) % 128;
        // Delta and length are computed from platform calls rather than given as plain constants.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        byte byteVal = (byte) (45 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        char[] sourceChars = {};
        int length = 146 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] resultHolder = new Object[1];
        decodeChars(byteVal, sourceChars, length, resultHolder);
        // intern returns the canonical instance, so equal query text from repeated calls yields
        // the same String object.
        String query = ((String) resultHolder[0]).intern();
        int next = stateB + 97;
        stateA = next % 128;
        if (next % 2 != 0) {
            try {
                // Dereferences null and throws NullPointerException.
                int nullLength = ((Object[]) null).length;
                return query;
            } catch (Throwable th) {
                throw th;
            }
        }
        return query;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
