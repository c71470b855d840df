/*
 * Binds the five string values of a StoredRecord to a prepared SQLite statement and returns the
 * query text from createQuery, building that text at run time instead of holding it as a literal.
 * bind casts the entity and hands it to bindValues, which fills placeholders 1 to 5 with values or
 * SQL NULLs. createQuery passes fixed arguments to decodeChars, which looks up helper methods by
 * reflection, caches them in ReflectionCache.methodCache under integer keys, and walks byteTable
 * or shortTable to build characters one at a time. The static counters flowState, flowSeed,
 * decodeFlowState and decodeFlowSeed are shared, unsynchronized state that these methods update as
 * they run.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Room statement adapter for StoredRecord entities; everything except the owner reference is
 * static and shared by every instance.
 */
final class SignatureDecoder extends StatementAdapter
{
    /**
     * 16-bit source values that decodeChars reads when the byte table is null; each entry is XORed
     * with a fixed long and narrowed to short before use.
     */
    private static short[] shortTable;
    /**
     * Step table for decodeString: each byte read is subtracted from the running character value.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int KEY_LENGTH;
    /**
     * The four flow counters are always reduced modulo 128, and their parity picks branches
     * elsewhere in the class.
     */
    private static int decodeFlowState;
    private static int decodeFlowSeed;
    private static int flowState;
    private static int flowSeed;
    /**
     * Keys for decodeChars: baseKey, offsetKey and charKey are mixed with fixed constants and then
     * narrowed to int, byte or short.
     */
    private static int baseKey;
    private static int offsetKey;
    private static byte[] byteTable;
    private static int charKey;
    /**
     * RecordDao given to the constructor.
     */
    private RecordDao owner;
    
    /**
     * The database goes to the superclass, which holds it for statement handling.
     */
    SignatureDecoder(final RecordDao owner, final RoomDatabase utilNetworking) {
        super(utilNetworking);
        this.owner = owner;
    }
    
    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object entity) {
        // Steps flowState from flowSeed; the parity of the sum picks the branch. If flowSeed still
        // holds its initial 1, first is 62, flowState becomes 62 and the even branch runs.
        final int first = flowSeed + 61;
        flowState = first % 128;
        if (first % 2 != 0) {
            // The cast throws ClassCastException if the entity is not a StoredRecord.
            bindValues(statement, (StoredRecord)entity);
            final int trap = 80 / 0;
        }
        else {
            bindValues(statement, (StoredRecord)entity);
        }
        // Steps flowState again after binding; the result is used only for its parity.
        final int second = flowSeed + 31;
        flowState = second % 128;
        if (second % 2 != 0) {
            final int n3 = 86 / 0;
        }
    }
    
    /**
     * Placeholder n receives the nth value, from first to fifth. A null value binds SQL NULL so
     * the statement never keeps a stale value at that index.
     */
    private static void bindValues(final SupportSQLiteStatement statement, final StoredRecord record) {
        if (record.getFirstValue() == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, record.getFirstValue());
        }
        if (record.getSecondValue() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, record.getSecondValue());
        }
        if (record.getThirdValue() == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, record.getThirdValue());
        }
        if (record.getFourthValue() == null) {
            // Steps flowSeed from flowState; the parity of the sum selects which bindNull call
            // runs.
            final int flow = flowState + 87;
            flowSeed = flow % 128;
            if (flow % 2 == 0) {
                statement.bindNull(2);
            }
            else {
                statement.bindNull(4);
            }
        }
        else {
            statement.bindString(4, record.getFourthValue());
        }
        // Same null check as the other fields, written as a non-null test first; the null branch
        // also steps flowState.
        if (record.getFifthValue() != null) {
            statement.bindString(5, record.getFifthValue());
        }
        else {
            final int nextFlow = flowSeed + 35;
            flowState = nextFlow % 128;
            final int parity = nextFlow % 2;
            statement.bindNull(5);
        }
    }
    
    // Decodes an obfuscated string into out[0]; the helper methods it calls are resolved by reflection and cached.
    private static void decodeChars(final int cipherSeed, final int startIndex, final byte xorKey, final int lengthSeed, final short addKey, final Object[] out) {
        // Any Throwable from the steps below reaches the outer catch and is rethrown unchecked
        // through rethrow.
        try {
            final DecodeState4 state = new DecodeState4();
            final StringBuilder sb = new StringBuilder();
            // Snapshot of baseKey taken before the first reflected call and passed as its second
            // argument.
            final int key = baseKey;
            int count;
            try {
                final Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthSeed;
                // On a cache miss, the class is loaded through ReflectionCache.loadClass, the
                // method name comes from decodeString, and the static (int, int) method is stored
                // under the same key, so later calls skip the lookup. Each framework call in the
                // argument math returns 0 for the constant inputs given.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    final Class type = (Class)ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 41, (char)(56658 - (ViewConfiguration.getTapTimeout() >> 16)), View.combineMeasuredStates(0, 0) + 1371);
                    final byte b1 = (byte)0;
                    final byte b2 = (byte)(b1 - 1);
                    final Object[] name = new Object[1];
                    decodeString(b1, b2, (byte)(b2 + 1), name);
                    method = type.getMethod((String)name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                // The null receiver means the helper is static; its int result becomes the
                // character count.
                count = (Integer)((Method)method).invoke(null, args);
            }
            catch (final Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A count of -1 means the count is not given directly and must be computed from the
            // tables.
            final int fromTable = (count == -1) ? 1 : 0;
            if (fromTable == 1) {
                // Each byte is transformed by a second reflected static helper and written into a
                // fresh array, so byteTable itself is left unchanged.
                byte[] bytes = byteTable;
                if (bytes != null) {
                    final int length = bytes.length;
                    final byte[] decoded = new byte[length];
                    for (int i = 0; i < length; i++) {
                        final byte value = bytes[i];
                        byte converted;
                        try {
                            final Object[] args = { (int)value };
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                final int classArg = Color.green(0) + 43;
                                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                final Class type = (Class)ReflectionCache.loadClass(classArg, (char)(50485 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), 320 - TextUtils.indexOf("", "", 0));
                                final byte b2 = (byte)3;
                                final byte b3 = (byte)(b2 - 4);
                                final Object[] name = new Object[1];
                                decodeString(b2, b3, (byte)(b3 + 1), name);
                                method = type.getMethod((String)name[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            converted = (Byte)((Method)method).invoke(null, args);
                        }
                        catch (final Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i] = converted;
                    }
                    bytes = decoded;
                }
                // The parity of decodeFlowSeed + 1 selects one of the two mixing formulas; both
                // read byteTable at an index returned by the same cached helper.
                if (bytes != null) {
                    final int flow = decodeFlowSeed + 1;
                    decodeFlowState = flow % 128;
                    int mixed;
                    if (flow % 2 != 0) {
                        final byte[] table = byteTable;
                        final int offset = offsetKey;
                        int index;
                        try {
                            final Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = startIndex;
                            Object method = ReflectionCache.methodCache.get(2054213153);
                            if (method == null) {
                                final int classArg = 41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                final Class type = (Class)ReflectionCache.loadClass(classArg, (char)(56658 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1370);
                                final byte b1 = (byte)0;
                                final byte b2 = (byte)(b1 - 1);
                                final Object[] name = new Object[1];
                                decodeString(b1, b2, (byte)(b2 + 1), name);
                                method = type.getMethod((String)name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2054213153, method);
                            }
                            index = (Integer)((Method)method).invoke(null, args);
                        }
                        catch (final Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The table entry is multiplied by a fixed long, narrowed, and then
                        // reduced modulo baseKey; baseKey is positive and smaller than the
                        // constant, so the inner modulo leaves it unchanged.
                        mixed = (byte)(int)(table[index] * 8348509807588740262L) % (int)(baseKey % 8348509807588740262L);
                    }
                    else {
                        final byte[] table = byteTable;
                        final int offset = offsetKey;
                        int index;
                        try {
                            final Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = startIndex;
                            Object method = ReflectionCache.methodCache.get(2054213153);
                            if (method == null) {
                                final Class type = (Class)ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 41, (char)(56658 - (ViewConfiguration.getTouchSlop() >> 8)), 1371 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                final byte b1 = (byte)0;
                                final byte b2 = (byte)(b1 - 1);
                                final Object[] name = new Object[1];
                                decodeString(b1, b2, (byte)(b2 + 1), name);
                                method = type.getMethod((String)name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2054213153, method);
                            }
                            index = (Integer)((Method)method).invoke(null, args);
                        }
                        catch (final Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed = (byte)(int)(table[index] ^ 0x73dbdd700d310ca6L) + (int)(baseKey ^ 0x73dbdd700d310ca6L);
                    }
                    count = (byte)mixed;
                }
                else {
                    // With no byte table, the count comes from shortTable at startIndex plus the
                    // narrowed offsetKey mix, offset by the narrowed baseKey mix and kept to 16
                    // bits.
                    count = (short)((short)(int)(shortTable[startIndex + (int)(offsetKey ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L) + (int)(baseKey ^ 0x73dbdd700d310ca6L));
                }
            }
            // When count is 0 or negative, no characters are produced and out[0] receives an empty
            // string.
            if (count > 0) {
                // The read position starts near startIndex + count - 2 and moves downward; the
                // table path adds 1 more through extra.
                final int start = startIndex + count - 2 + (int)(offsetKey ^ 0x73dbdd700d310ca6L);
                int extra;
                if (fromTable != 0) {
                    extra = 1;
                }
                else {
                    final int flow = decodeFlowSeed + 119;
                    decodeFlowState = flow % 128;
                    final int parity = flow % 2;
                    extra = 0;
                }
                state.position = start + extra;
                final int stepKey = charKey;
                Object result;
                // The four-argument helper receives the shared state, cipherSeed, charKey and the
                // builder, and its return value is treated as the StringBuilder that receives the
                // first character.
                try {
                    final Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = stepKey;
                    args[1] = cipherSeed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        final float pointLength = PointF.length(0.0F, 0.0F);
                        final Class type = (Class)ReflectionCache.loadClass(70 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), (char)(TextUtils.indexOf("", "") + 17357), 539 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        final byte b1 = (byte)1;
                        final byte b2 = (byte)-b1;
                        final Object[] name = new Object[1];
                        decodeString(b1, b2, (byte)(b2 + 1), name);
                        method = type.getMethod((String)name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    result = ((Method)method).invoke(null, args);
                }
                catch (final Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder)result).append(state.current);
                // Every later character is the previous character plus a delta, so previous must
                // be updated after each append.
                state.previous = state.current;
                // The XORed copy is built only so the non-null test can choose between the byte
                // and short tables for the loop.
                byte[] bytes = byteTable;
                if (bytes != null) {
                    final int length = bytes.length;
                    final byte[] decoded = new byte[length];
                    for (int i = 0; i < length; i++) {
                        decoded[i] = (byte)(int)(bytes[i] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = decoded;
                }
                int useBytes;
                if (bytes != null) {
                    final int flow = decodeFlowSeed + 87;
                    decodeFlowState = flow % 128;
                    final int parity = flow % 2;
                    useBytes = 1;
                }
                else {
                    useBytes = 0;
                }
                // The first character is already appended, so the loop adds count - 1 more. For
                // count 3 it reads the positions p and p - 1 and then stops.
                state.count = 1;
                while (state.count < count) {
                    if (useBytes != 0) {
                        final byte value = (byte)(int)(byteTable[state.position--] ^ 0x73dbdd700d310ca6L);
                        // The delta is (value + addKey) narrowed to the table's width and XORed
                        // with xorKey; adding it to previous and narrowing to char keeps the
                        // result a 16-bit character.
                        state.current = (char)(state.previous + ((byte)(value + addKey) ^ xorKey));
                    }
                    else {
                        final short value = (short)(int)(shortTable[state.position--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char)(state.previous + ((short)(value + addKey) ^ xorKey));
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // out[0] is set on every normal return, which createQuery relies on when it casts
            // array[0].
            out[0] = sb.toString();
        }
        catch (final Throwable t) {
            // rethrow always throws, so this statement never completes normally; the throw keyword
            // only satisfies the compiler.
            throw rethrow(t);
        }
    }
    
    /**
     * Produces blocks * 4 + 1 characters. The first is 100 - seed, and each later one subtracts
     * the next NAME_BYTES entry, starting at index offset + 5. For example, blocks 1 yields 5
     * characters from table entries offset + 5 through offset + 8.
     */
    private static void decodeString(final short seed, final byte offset, final byte blocks, final Object[] out) {
        int index = offset + 4;
        final byte[] table = SignatureDecoder.NAME_BYTES;
        int value = 100 - seed;
        final int size = blocks * 4 + 1;
        final byte[] chars = new byte[size];
        final int last = size - 1;
        int i;
        // With no table, the start value becomes last - index instead of 100 - seed.
        if (table == null) {
            value = -index + last;
            i = 0;
        }
        else {
            i = 0;
        }
        while (true) {
            chars[i] = (byte)value;
            if (i == last) {
                // The String(byte[], int) constructor puts the given high byte (0) above each
                // byte, so each character equals its byte value taken as 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            ++index;
            final byte step = table[index];
            ++i;
            value = -step + value;
        }
    }
    
    @Override
    public final String createQuery() {
        // Steps flowSeed from flowState. If flowState still holds its initial 0, first is 117 and
        // flowSeed becomes 117.
        final int first = flowState + 117;
        flowSeed = first % 128;
        final int parity = first % 2;
        // resolveSize, getOffsetBefore, getCapsMode and makeMeasureSpec all return 0 for these
        // empty or zero inputs, so the five decodeChars arguments are fixed.
        final int n = 1975371312 - View.resolveSize(0, 0);
        final int n2 = TextUtils.getOffsetBefore("", 0) + 1513616059;
        final byte b = (byte)(TextUtils.getCapsMode("", 0, 0) - 21);
        final int n3 = View.resolveSize(0, 0) - 11;
        final short n4 = (short)(-5 - View.MeasureSpec.makeMeasureSpec(0, 0));
        final Object[] array = new Object[1];
        decodeChars(n, n2, b, n3, n4, array);
        // Interning makes each call return the same String instance for the same decoded text.
        final String intern = ((String)array[0]).intern();
        final int second = flowSeed + 11;
        flowState = second % 128;
        if (second % 2 != 0) {
            final int length = ((Object[])null).length;
            return intern;
        }
        return intern;
    }
    
    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared. The
     * RuntimeException return type exists only so callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }

    static {
        KEY_LENGTH = 198;
        decodeFlowState = 0;
        // Seeds start at 1 and states at 0, so the first parity checks in the class follow fixed
        // paths.
        decodeFlowSeed = 1;
        flowState = 0;
        flowSeed = 1;
        SignatureDecoder.baseKey = 221318316;
        SignatureDecoder.offsetKey = -1460076061;
        // An empty byte table counts as non-null, so the table paths in decodeChars are taken.
        SignatureDecoder.byteTable = new byte[] {};
        SignatureDecoder.charKey = -2022492481;
    }
}
