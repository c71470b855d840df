/*
 * Binds key/value entries into a Room insert statement and builds that insert's SQL text at
 * runtime from a character array. bind casts each object to KeyValue and hands it to bindParams,
 * which writes the key to parameter 1 and the value to parameter 2, binding NULL when either is
 * null. createQuery passes a seed byte, source characters and a length to decodeText. decodeText
 * maps a character table and a table width through methods found by reflection and cached in
 * ReflectionCache, decodes the characters in pairs against that table, then XORs each result.
 * Several static int counters are rewritten on most calls, are shared by every instance, and only
 * steer which branch runs.
 */
package o;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Insertion adapter for KeyValue rows: the database goes to the superclass, and the api argument
 * is kept in a field.
 */
final class SignatureProvider extends EntityInsertionAdapter {
    public static final byte[] dataBytes = {};
    private static char xorKey = '\ub73a';
    private static int seedB;
    private static int stateA;
    private static int stateB;
    private static char[] charTable;
    private static int seedA;
    public static final int bufferSize;

    private setHandlers api;

    static {
        charTable = new char[]{};
        seedB = 1;
        seedA = 0;
        stateB = 1;
        stateA = 0;
        bufferSize = 91;
    }

    SignatureProvider(final setHandlers api, final RoomDatabase httpsGetService) {
        super(httpsGetService);
        this.api = api;
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        // stateA becomes (stateB + 81) mod 128, and the parity of the same sum picks the branch;
        // both branches bind the entry with the same arguments.
        stateA = (stateB + 81) % 128;
        if ((stateB + 81) % 2 != 0) {
            bindParams(statement, (KeyValue) o);
            final Object[] length = null;
            final int size = length.length;
        } else {
            bindParams(statement, (KeyValue) o);
        }
        // Feeds the new stateA back into stateB, so the parity seen by the next call shifts.
        stateB = (stateA + 35) % 128;
    }

    /**
     * Both key branches bind the same way, so whichever the counter picks, a non-null key goes to
     * index 1 through bindString and a null key through bindNull.
     */
    private static void bindParams(final SupportSQLiteStatement statement, final KeyValue entry) {
        stateA = (stateB + 113) % 128;
        if ((stateB + 113) % 2 == 0) {
            // The conditional yields '\0' for a non-null key and '?' for a null one, so this test
            // holds exactly when the key is non-null.
            if ((entry.getKey() != null ? '\0' : '?') != '?') {
                statement.bindString(1, entry.getKey());
            } else {
                statement.bindNull(1);
            }
        } else {
            final String key = entry.getKey();
            Object o = null;
            o.hashCode();
            if (key != null) {
                statement.bindString(1, entry.getKey());
            } else {
                statement.bindNull(1);
            }
        }

        // SQLite parameter indexes are 1-based, so the value always lands in the second
        // placeholder; a null value is bound as SQL NULL rather than passed to bindString.
        if (entry.getValue() == null) {
            stateA = (stateB + 75) % 128;
            statement.bindNull(2);
        } else {
            statement.bindString(2, entry.getValue());
        }
    }

    /**
     * Writes lenstrres decoded characters into str[0]: paired characters are looked up in a mapped
     * table, while equal pairs and an odd last character are shifted down by decrementFactor;
     * every failure is rethrown unchecked through sneakyThrow.
     */
    private static void decodeText(byte decrementFactor, char[] strsrc, int lenstrres, Object[] str) {
        try {
            CipherState decdata = new CipherState();
            // Works on a local reference so that, when charTable is non-null, a mapped copy
            // replaces it here without touching the static array.
            char[] table = charTable;

            // map every table character through the reflected lookup; the static table itself stays untouched
            if (table != null) {
                char cl[] = new char[table.length];
                int cnt = 0;
                while (cnt < table.length) {
                    seedB = (seedA + 41) % 128;
                    if ((seedA + 41) % 2 == 0) {
                        final char c2 = table[cnt];
                        char mapped;
                        try {
                            Object[] args = {(int) c2};
                            // The reflected method is resolved once per cache key and stored in
                            // ReflectionCache.methodCache; all three lookups under -270175727
                            // share that entry, so whichever runs first fills it for the others.
                            Object method = ReflectionCache.methodCache.get(-270175727);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 3,
                                        (char) (44459 - TextUtils.getCapsMode("", 0, 0)),
                                        ExpandableListView.getPackedPositionType(0L) + 1269);
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, (byte) 0, (byte) 2, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-270175727, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps the target's own exception in
                            // InvocationTargetException, so throwing the cause surfaces the
                            // original exception instead of the wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cl[cnt] = mapped;
                        cnt %= 0;
                    } else {
                        final char c3 = table[cnt];
                        char mapped;
                        try {
                            Object[] args = {(int) c3};
                            Object method = ReflectionCache.methodCache.get(-270175727);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(3 - View.combineMeasuredStates(0, 0),
                                        (char) (44459 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        1269 - TextUtils.indexOf("", ""));
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, (byte) 0, (byte) 2, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-270175727, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cl[cnt] = mapped;
                        cnt++;
                    }
                }
                table = cl;
            }

            // tmpc is xorKey passed through the same cached method and then serves as the table's
            // row width in every index computed below.
            char tmpc;
            try {
                Object[] args = {(int) xorKey};
                Object method = ReflectionCache.methodCache.get(-270175727);
                if (method == null) {
                    float distance = PointF.length(0.0F, 0.0F);
                    Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 3,
                            (char) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 44459),
                            TextUtils.indexOf("", '0', 0, 0) + 1270);
                    Object[] name = new Object[1];
                    decodeMethodName((byte) 0, (byte) 0, (byte) 2, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, method);
                }
                tmpc = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            char strres[] = new char[lenstrres];

            // an odd trailing character is only shifted, the rest is decoded in pairs
            int pairLimit;
            // For lenstrres 5, pairLimit becomes 4: strres[4] is strsrc[4] minus decrementFactor,
            // and indexes 0 to 3 are decoded as two pairs.
            if (lenstrres % 2 != 0) {
                pairLimit = lenstrres - 1;
                strres[pairLimit] = (char) (strsrc[pairLimit] - decrementFactor);
            } else {
                pairLimit = lenstrres;
            }

            // With a pairLimit of 0 or 1 the pair loop is skipped and only the final XOR pass
            // runs.
            if (pairLimit > 1) {
                decdata.index = 0;
                while (decdata.index < pairLimit) {
                    seedB = (seedA + 75) % 128;

                    decdata.firstChar = strsrc[decdata.index];
                    decdata.secondChar = strsrc[decdata.index + 1];
                    // Two equal characters cannot be located as a distinct pair, so each is only
                    // shifted down by decrementFactor.
                    if (decdata.firstChar == decdata.secondChar) {
                        seedB = (seedA + 77) % 128;
                        strres[decdata.index] = (char) (decdata.firstChar - decrementFactor);
                        strres[decdata.index + 1] = (char) (decdata.secondChar - decrementFactor);
                        seedB = (seedA + 55) % 128;
                    } else {
                        int column;
                        try {
                            Object[] args = {decdata, decdata, (int) tmpc, decdata, decdata, (int) tmpc, decdata,
                                    decdata, (int) tmpc, decdata, decdata, (int) tmpc, decdata};
                            // The reflected call receives decdata several times together with the
                            // width and returns a column; the row and column fields of decdata
                            // read below are assigned nowhere else in this method.
                            Object method = ReflectionCache.methodCache.get(540449222);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(43 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (char) (50484 - (ViewConfiguration.getTapTimeout() >> 16)),
                                        320 - (ViewConfiguration.getTouchSlop() >> 8));
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, (byte) 0, (byte) 3, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // Three placement cases follow: a matching column, a shared row, or
                        // neither, in which case the two characters mark corners of a rectangle in
                        // the grid.
                        if (column == decdata.secondColumn) {
                            int position;
                            try {
                                Object[] args = {decdata, decdata, (int) tmpc, (int) tmpc, decdata, decdata,
                                        (int) tmpc, (int) tmpc, decdata, (int) tmpc, decdata};
                                Object method = ReflectionCache.methodCache.get(-761177570);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 3,
                                            (char) (MotionEvent.axisFromString("") + 12496),
                                            Color.alpha(0) + 1577);
                                    Object[] name = new Object[1];
                                    decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(-761177570, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // A cell's flat index is row times width plus column; with width 9,
                            // row 2 and column 4 the index is 22.
                            final int n2 = decdata.secondRow * tmpc + decdata.secondColumn;

                            strres[decdata.index] = table[position];
                            strres[decdata.index + 1] = table[n2];
                        } else if (decdata.firstRow == decdata.secondRow) {
                            // Each column moves one step left and wraps around: with width 9,
                            // column 0 becomes (0 + 9 - 1) % 9 = 8.
                            decdata.firstColumn = (decdata.firstColumn + tmpc - 1) % tmpc;
                            decdata.secondColumn = (decdata.secondColumn + tmpc - 1) % tmpc;
                            final int n3 = decdata.firstRow * tmpc + decdata.firstColumn;
                            final int n4 = decdata.secondRow * tmpc + decdata.secondColumn;

                            strres[decdata.index] = table[n3];
                            strres[decdata.index + 1] = table[n4];
                        } else {
                            // Each character keeps its own row and takes the other character's
                            // column, which selects the opposite corners of the rectangle.
                            final int n5 = decdata.firstRow * tmpc + decdata.secondColumn;
                            final int n6 = decdata.secondRow * tmpc + decdata.firstColumn;

                            strres[decdata.index] = table[n5];
                            strres[decdata.index + 1] = table[n6];
                        }
                    }

                    decdata.index += 2;
                }
            }

            // The XOR with 0x359a runs over the whole output, including characters produced by the
            // plain shift paths.
            for (int cnt = 0; cnt < lenstrres; cnt++) {
                seedA = (seedB + 67) % 128;
                strres[cnt] ^= 0x359a;
            }

            str[0] = new String(strres);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of len * 2 + 1 bytes that starts from idx + 107 and adds successive
     * dataBytes entries beginning at index b * 3 + 4; each caller here passes len 0, so one byte
     * is produced and dataBytes is never indexed.
     */
    private static void decodeMethodName(byte b, int len, byte idx, Object[] dbls) {
        int idx2 = (b * 3) + 4;
        int value = idx + 107;
        byte l[] = dataBytes;
        int ln = (len * 2) + 1;

        byte ky[] = new byte[ln];
        int last = ln - 1;
        int pos = 0;

        // When the source array is null, the start index moves one position forward and last is
        // added to the starting value.
        if (l == null) {
            idx2++;
            value = last + value;
        }

        // For len 0, ln is 1 and last is 0, so ky[0] is written and the loop breaks before any
        // read from l.
        while (true) {
            ky[pos] = (byte) value;
            if (pos == last) {
                break;
            }
            pos++;
            value = l[idx2] + value;
            idx2 += 1;
        }
        // The String(byte[], int) constructor sets each char to (hibyte << 8) | (byte & 0xff), so
        // a hibyte of 0 maps every byte to a char from 0 to 255.
        dbls[0] = new String(ky, 0);
    }

    @Override
    public final String createQuery() {
        stateA = (stateB + 53) % 128;
        final char[] strsrc = {};
        // The seed byte is 29 plus the process id shifted right by 22 bits.
        final byte b = (byte) (29 + (android.os.Process.myPid() >> 22));
        final char[] str = strsrc;
        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Subtracts the sign of the elapsed CPU time from 69, giving a length of 68 when the time
        // is positive, 69 when it is zero and 70 when it is negative.
        final int n = (69 - ((elapsedCpuTime < 0L) ? -1 : ((elapsedCpuTime != 0L) ? 1 : 0)));
        final Object[] array = { null };
        decodeText(b, str, n, array);
        // Interning returns the JVM's canonical instance of the decoded text, so repeated calls
        // hand back equal strings that share one object.
        final String intern = ((String) array[0]).intern();

        stateA = (stateB + 45) % 128;
        return intern;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type arguments are erased at runtime, so this cast performs no check and a
        // checked throwable passes through unchanged; the RuntimeException return type only lets
        // callers write throw sneakyThrow(e), since the method itself never returns.
        throw (T) thrown;
    }
}
