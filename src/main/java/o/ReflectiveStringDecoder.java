/*
 * A Room adapter binds a KeyValue entity's key into a delete or update statement and builds its
 * SQL text from stored character data. The query text comes from decodeChars, which first maps the
 * encoded alphabet grid and the seed character through a static method found by reflection. It
 * then decodes the input two characters at a time by grid row and column rules, and finally XORs
 * every character with a fixed mask. Reflected methods are cached in ReflectionCache.methods under
 * integer keys, and their names come from expandKey. The static counters are bumped modulo 128 on
 * each call, and their parity chooses between branches.
 */
package o;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class ReflectiveStringDecoder extends EntityDeletionOrUpdateAdapter {
    /**
     * expandKey reads this table: entries are subtracted in turn to build each byte of a method
     * name, and entry 0 supplies the name's key and length index.
     */
    public static final byte[] keyBytes = new byte[]{};
    /**
     * Masked to form name keys: 0x47 & 0xa gives 2 and 0x47 & 0xb gives 3.
     */
    public static final int keyLength = 0x47;

    private RVEHandlerProcess process;
    /**
     * Shared by all calls and never reset; each update is a sum taken modulo 128, so the values
     * stay in 0..127.
     */
    private static int cipherCounterA = 0;
    private static int cipherCounterB = 1;
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Passed through the reflected char mapper to give shiftKey, which decodeChars uses as the
     * grid's row width and column modulus.
     */
    private static char seedChar = '\ub739';
    /**
     * The grid read in row-major order: the cell at row r and column c is entry r * shiftKey + c.
     */
    private static char[] encoded = new char[]{};

    ReflectiveStringDecoder(RVEHandlerProcess process, RoomDatabase networking) {
        super(networking);
        this.process = process;
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        // For example, with indexA at 0 this stores 107 in indexB.
        int step = indexA + 107;
        indexB = step % 128;
        bindArgs(stmt, (KeyValue) entity);
        int next = indexA + 81;
        indexB = next % 128;
        // With indexA at 0 the sum is 81, which is odd, so this branch is skipped.
        if (next % 2 == 0) {
            // Dereferences null on purpose and always throws a NullPointerException.
            ((ReflectiveStringDecoder) null).superHashCode();
        }
    }

    private static void bindArgs(SupportSQLiteStatement stmt, KeyValue entity) {
        int step = indexA + 57;
        indexB = step % 128;
        // SQL parameter indexes start at 1, so the key fills the statement's first placeholder; a
        // null key is bound as SQL NULL through bindNull.
        if (entity.getKey() != null) {
            stmt.bindString(1, entity.getKey());
            return;
        }
        int next = indexA + 39;
        indexB = next % 128;
        stmt.bindNull(1);
    }

    @Override
    public final String createQuery() {
        Object[] obj;
        int step = indexB + 39;
        indexA = step % 128;
        // The parity of indexB + 39 picks the key and output length; normalizeMetaState(0) is 0,
        // so the even branch passes key 41 and length 42.
        if (step % 2 != 0) {
            obj = new Object[1];
            decodeChars((byte) (43 >> KeyEvent.normalizeMetaState(1)), new char[]{},
                    39 - KeyEvent.normalizeMetaState(0), obj);
        } else {
            obj = new Object[1];
            decodeChars((byte) (41 - KeyEvent.normalizeMetaState(0)), new char[]{},
                    KeyEvent.normalizeMetaState(0) + 42, obj);
        }
        // intern returns the pooled instance, so repeated calls yield the same String object.
        return ((String) obj[0]).intern();
    }

    // Decodes character pairs against the alphabet grid, then removes the XOR mask.
    private static void decodeChars(byte key, char[] data, int offset, Object[] out) {
        try {
            // Holds the pair index and both characters; the reflected helpers receive it, and its
            // row and column fields are read after they return.
            CipherState opt = new CipherState();
            char[] buffer = encoded;
            if (buffer != null) {
                int step = cipherCounterB + 51;
                cipherCounterA = step % 128;
                int length = buffer.length;
                char[] mapped = new char[length];
                // Each grid character goes through the same reflected mapper before any lookup, so
                // indexes into buffer use mapped values.
                for (int i = 0; i < length; i++) {
                    char mappedChar;
                    try {
                        Object[] args = {(int) buffer[i]};
                        // Both mapper lookups share key -270175727, so whichever runs first loads
                        // and caches the Method, and later calls reuse it.
                        Object method = ReflectionCache.methods.get(-270175727);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 3,
                                    (char) (android.os.Process.getGidForName("") + 44460),
                                    1269 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte nameKey = (byte) (keyLength & 0xa);
                            byte nameIndex = (byte) keyBytes[0];
                            Object[] name = new Object[1];
                            expandKey(nameKey, nameIndex, (byte) nameIndex, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        // invoke with a null receiver means a static method; the boxed Character
                        // result is unboxed into the mapped char.
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = mappedChar;
                }
                buffer = mapped;
            }
            char shiftKey;
            try {
                Object[] args = {(int) seedChar};
                Object method = ReflectionCache.methods.get(-270175727);
                if (method == null) {
                    int classKey = 3 - Color.argb(0, 0, 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    Class cls = (Class) ReflectionCache.loadClass(classKey,
                            (char) (44459 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            TextUtils.indexOf("", '0', 0, 0) + 1270);
                    byte nameKey = (byte) (keyLength & 0xa);
                    byte nameIndex = (byte) keyBytes[0];
                    Object[] name = new Object[1];
                    expandKey(nameKey, nameIndex, (byte) nameIndex, name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-270175727, method);
                }
                shiftKey = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Pairs cover an even count of characters; with an odd length the last character is
            // decoded alone before the loop.
            char[] result = new char[offset];
            int count;
            if (offset % 2 == 0) {
                count = offset;
            } else {
                int step = cipherCounterB + 117;
                cipherCounterA = step % 128;
                if (step % 2 != 0) {
                    count = offset + 109;
                    result[count] = (char) (data[count] << key);
                } else {
                    // For example, with length 39 the count becomes 38: nineteen pairs, and index
                    // 38 is decoded by subtracting the key.
                    count = offset - 1;
                    result[count] = (char) (data[count] - key);
                }
            }
            // Needs at least one full pair; with count 0 or 1 only the XOR pass below runs.
            if (count > 1) {
                for (opt.index = 0; opt.index < count; opt.index += 2) {
                    int step = cipherCounterB + 107;
                    cipherCounterA = step % 128;
                    opt.first = data[opt.index];
                    opt.second = data[opt.index + 1];
                    // An identical pair does not use the grid: each character only has the key
                    // subtracted.
                    if (opt.first == opt.second) {
                        result[opt.index] = (char) ((opt.first) - key);
                        result[opt.index + 1] = (char) ((opt.second) - key);
                        continue;
                    }
                    int column;
                    try {
                        Object[] args = {opt, opt, (int) shiftKey, opt, opt, (int) shiftKey, opt, opt,
                                (int) shiftKey, opt, opt, (int) shiftKey, opt};
                        // This helper's result is compared with secondColumn, so it gives the
                        // first character's column.
                        Object method = ReflectionCache.methods.get(540449222);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 43,
                                    (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 50484),
                                    (android.os.Process.myTid() >> 22) + 320);
                            byte nameKey = (byte) (keyLength & 0xb);
                            byte nameIndex = (byte) keyBytes[0];
                            Object[] name = new Object[1];
                            expandKey(nameKey, nameIndex, (byte) nameIndex, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class, Object.class);
                            ReflectionCache.methods.put(540449222, method);
                        }
                        column = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Different columns lead to the same-row or rectangle rule; equal columns lead
                    // to the same-column branch below.
                    if (column != opt.secondColumn) {
                        int instanceKeySize = opt.firstRow;
                        int instanceId = opt.secondRow;
                        boolean isEqual = instanceKeySize == instanceId;
                        if (isEqual) {
                            int shiftStep = cipherCounterB + 51;
                            cipherCounterA = shiftStep % 128;
                            // Adding shiftKey - 1 and taking the remainder moves one column left
                            // with wraparound: with width 5, column 0 becomes 4 and column 3
                            // becomes 2.
                            opt.firstColumn = (opt.firstColumn + shiftKey - 1) % shiftKey;
                            opt.secondColumn = (opt.secondColumn + shiftKey - 1) % shiftKey;
                            int x = opt.firstRow * shiftKey + opt.firstColumn;
                            int y = opt.secondRow * shiftKey + opt.secondColumn;
                            result[opt.index] = buffer[x];
                            result[opt.index + 1] = buffer[y];
                            int nextStep = cipherCounterA + 93;
                            cipherCounterB = nextStep % 128;
                        } else {
                            // Rows differ, so each character takes the other's column while
                            // keeping its own row, as opposite corners of a rectangle.
                            int m = opt.firstRow * shiftKey + opt.secondColumn;
                            int n = opt.secondRow * shiftKey + opt.firstColumn;
                            result[opt.index] = buffer[m];
                            result[opt.index + 1] = buffer[n];
                        }
                    } else {
                        int firstPosition;
                        try {
                            Object[] args = {opt, opt, (int) shiftKey, (int) shiftKey, opt, opt, (int) shiftKey,
                                    (int) shiftKey, opt, (int) shiftKey, opt};
                            Object method = ReflectionCache.methods.get(-761177570);
                            if (method == null) {
                                int classKey = 2 - TextUtils.lastIndexOf("", '0', 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class cls = (Class) ReflectionCache.loadClass(classKey,
                                        (char) ((complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1) + 12495),
                                        1578 - (globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1));
                                byte nameKey = (byte) keyBytes[0];
                                byte nameIndex = (byte) nameKey;
                                Object[] name = new Object[1];
                                expandKey(nameKey, nameIndex, (byte) nameIndex, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        int.class, Object.class, Object.class, int.class, int.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-761177570, method);
                            }
                            // In this branch the helper returns a full grid index for the first
                            // character, while the second uses its stored row and column.
                            firstPosition = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int y = opt.secondRow * shiftKey + opt.secondColumn;
                        result[opt.index] = buffer[firstPosition];
                        result[opt.index + 1] = buffer[y];
                    }
                }
            }
            // XOR is its own inverse, so applying the 13722 mask to every character, the odd last
            // one included, recovers the plain text.
            for (int i = 0; i < offset; i++) {
                result[i] = (char) (result[i] ^ 13722);
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from reflection pass through this method without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of index * 4 + 1 bytes: the first is base + 107 and each later byte
     * subtracts the next keyBytes entry, starting at position 4 - offset * 2.
     */
    private static void expandKey(int base, int index, short offset, Object[] out) {
        int base1 = 4 - offset * 2;
        int base2 = index * 4 + 1;
        int base3 = base + 107;
        byte[] keyBytes = ReflectiveStringDecoder.keyBytes;
        // For example, index 0 gives a length of 1, so only the first byte is written and the
        // table is never read.
        byte[] result = new byte[base2];
        int index2;
        if (keyBytes == null) {
            base3 = base3 - base1;
            base1++;
        }
        index2 = 0;
        while (true) {
            int next = index2 + 1;
            result[index2] = (byte) base3;
            // The loop ends once base2 bytes are written; the deprecated String(byte[], int)
            // constructor with 0 as its high byte turns each byte into a char from its low eight
            // bits.
            if (next == base2) {
                out[0] = new String(result, 0);
                return;
            }
            base3 = base3 + (-keyBytes[base1]);
            base1++;
            index2 = next;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so the compiler accepts it, and a checked
        // Throwable escapes as if unchecked; the declared return type lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }

    private int superHashCode() {
        // Calls the parent's hashCode directly, past any override in this class; bind is its only
        // caller.
        return super.hashCode();
    }

}
