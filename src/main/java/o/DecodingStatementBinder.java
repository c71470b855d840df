/*
 * Binds a StoredEntity's value as parameter 1 of a Room insert or update statement, and builds the
 * statement text at run time. createQuery hands decodeWithTable an empty index table and offsets
 * taken from ViewConfiguration. decodeWithTable maps charTable through reflectively found methods,
 * gets a scramble key from seed, and then reads the table back in reverse index order. Methods
 * found by reflection are stored in ReflectionCache.methodCache under fixed int keys, so each is
 * looked up once. The static counters are stepped by each call in turn, and their parity picks
 * between branches.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class DecodingStatementBinder extends StatementAdapter {

    /**
     * Set by the constructor; nothing in this class reads it.
     */
    private EntityDao source;

    /**
     * Process-wide counters shared by all instances and all calls; each step adds a constant and
     * reduces mod 128, so every value stays in 0..127.
     */
    private static int stepIndex = 0;
    private static int phaseIndex = 1;
    private static int slotA = 0;
    private static int slotB = 1;
    /**
     * Picks the idxTable path in decodeWithTable; no code here assigns it after start-up.
     */
    private static boolean flagA = true;
    private static int seed = 1750093973;
    /**
     * Checked only when flagA is false; it picks the charIdxTable path over the intTable path.
     */
    private static boolean flagB = true;
    public  static final int tableSize = 172;
    public  static final byte[] scrambleTable = new byte[]{};
    private static char[] charTable = new char[]{};

    /**
     * The RoomDatabase goes to the superclass, which owns statement handling; only the provider is
     * kept here.
     */
    DecodingStatementBinder(EntityDao provider, RoomDatabase factory) {
        super(factory);
        this.source = provider;
    }

    /**
     * Binds the entity's value to the first statement parameter.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {

        // Steps slotB by 1 into slotA, and the parity of the result picks the branch; with the
        // start value slotB = 1, slotA becomes 2, which is even, so the first branch runs.
        int idx83a = (slotB);
        int idx83b = ((idx83a + 1) % 128);
        slotA = idx83b;
        if (!(idx83b % 2 != 0)) {
            bConfigure(statement, (StoredEntity) entity);
        } else {
            bConfigure(statement, (StoredEntity) entity);
            // always throws a NullPointerException
            ((DecodingStatementBinder) null).superHashCode();
        }

    }

    /**
     * Bind a String value to the provided statement: null values bound to NULL parameters.
     */
    private static void bConfigure(SupportSQLiteStatement statement, StoredEntity dataPage) {
        // Steps slotA by 83 into slotB; after bind has set slotA to 2 this gives 85, which is odd,
        // so the else branch reads the value once.
        int idx7a = (slotA);
        int idx7b = ((idx7a + 83) % 128);
        slotB = idx7b;
        boolean missing;
        if (idx7b % 2 == 0) {
            String value = dataPage.getValue();
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
            missing = value == null;
        } else {
            missing = dataPage.getValue() == null;
        }
        // A null value is bound as SQL NULL and the method returns early, so bindString never gets
        // null.
        if (missing) {
            statement.bindNull(1);
            // The null path steps the counter again by 7 into slotA before it returns; the
            // remainder it computes is not used.
            int idx7c = (slotB);
            int idx7d = ((idx7c + 7) % 128);
            slotA = idx7d;
            int idx74 = (idx7d % 2);
            return;
        }

        // SQLite parameter indexes start at 1, so this fills the statement's first placeholder.
        statement.bindString(1, dataPage.getValue());

    }

    private static void decodeWithTable(int[] intTable, byte[] idxTable, int offset, char[] charIdxTable, Object[] out) {
        try {
            // ctx carries the loop length and position, and it is the object passed to the
            // reflective step call in the first two decode paths.
            DecodeState ctx = new DecodeState();
            char[] table = charTable;

            // Step 1: Apply char table mapping
            if (table != null) {
                int idx94a = (phaseIndex);
                int idx94b = ((idx94a + 83) % 128);
                stepIndex = idx94b;
                int idx94c = (idx94b % 2);
                // Each char of the table is replaced by the char that the cached int-to-char
                // method returns for it, giving a new array of the same length.
                char[] mapped = new char[table.length];
                for (int ci = 0; ci < table.length; ci++) {
                    char c = table[ci];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(898008510);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20;
                            char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class<?>) ReflectionCache.loadClass(classIndex, classKey,
                                    1687 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[ci] = charValue;
                }
                table = mapped;
            }

            // Step 2: Decode scramble
            int scrambleKey;
            // The key is the int that the cached method returns for seed; every output char is a
            // table char minus this key.
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methodCache.get(-13824172);
                if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                            : scrollFriction == 0.0F ? 0 : -1) + 2,
                            (char) (53772 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            AndroidCharacter.getMirror('0') + 1514);
                    byte shift = (byte) 0;
                    byte dimension = shift;
                    Object[] name = new Object[1];
                    // decodeChunk writes the method name into name[0], and getMethod then resolves
                    // it on the loaded class.
                    decodeChunk(shift, dimension, (byte) (dimension - 1), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-13824172, method);
                }
                scrambleKey = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Step 3: Select index source and decode
            if (flagA) {
                final int tLen = idxTable.length;
                ctx.length = tLen;
                char[] buf = new char[ctx.length];
                ctx.index = 0;
                // This loop has no increment of its own; it moves forward only if the reflective
                // call given ctx advances ctx.index.
                while (ctx.index < ctx.length) {
                    // Indexes are read from the end, so for a table of length 3 the first output
                    // char uses idxTable[2]; the offset is added here and subtracted on the other
                    // two paths, and the cast to char keeps only the low 16 bits of the
                    // difference.
                    buf[ctx.index] = (char)(table[idxTable[ctx.length - 1 - ctx.index] + offset] - scrambleKey);
                    try {
                        Object[] args = new Object[2];
                        args[1] = ctx;
                        args[0] = ctx;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                    '0', 0) + 4, (char) (View.MeasureSpec.getMode(0) + 44459),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1269);
                            byte shift = (byte) 1;
                            byte dimension = (byte) (shift - 1);
                            Object[] name = new Object[1];
                            decodeChunk(shift, dimension, (byte) (dimension - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(buf);
                return;
            }

            if (flagB) {
                final int tLen = charIdxTable.length;
                ctx.length = tLen;
                char[] buf = new char[ctx.length];
                ctx.index = 0;
                while (ctx.index < ctx.length) {
                    buf[ctx.index] = (char)(table[charIdxTable[ctx.length - 1 - ctx.index] - offset] - scrambleKey);
                    try {
                        Object[] args = new Object[2];
                        args[1] = ctx;
                        args[0] = ctx;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 3, (char) (44459 - Color.blue(0)),
                                    KeyEvent.normalizeMetaState(0) + 1269);
                            byte shift = (byte) 1;
                            byte dimension = (byte) (shift - 1);
                            Object[] name = new Object[1];
                            decodeChunk(shift, dimension, (byte) (dimension - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(buf);
                return;
            }

            // Fallback path used when both flags are false; unlike the other two paths it advances
            // ctx.index itself.
            final int tLen = intTable.length;
            ctx.length = tLen;
            char[] buf = new char[ctx.length];
            ctx.index = 0;
            while (ctx.index < ctx.length) {
                int idx154a = (phaseIndex);
                int idx154b = ((idx154a + 69) % 128);
                stepIndex = idx154b;
                int idx154c = (idx154b % 2);
                buf[ctx.index] = (char)(table[intTable[ctx.length - 1 - ctx.index] - offset] - scrambleKey);
                ctx.index++;
                int idx154d = (stepIndex);
                int idx154e = ((idx154d + 49) % 128);
                phaseIndex = idx154e;
                int idx154f = (idx154e % 2);
            }
            String result = new String(buf);
            int idx154g = (stepIndex);
            int idx154h = ((idx154g + 27) % 128);
            phaseIndex = idx154h;
            int idx154i = (idx154h % 2);
            out[0] = result;
        } catch (Throwable thrown) {
            throw DecodingStatementBinder.<RuntimeException>rethrow(thrown);
        }
    }

    /**
     * Builds a one-byte-per-char string: the first byte is shift * 8 + 65, and each later byte
     * subtracts the next scrambleTable entry from the one before it. The buffer length is 1 -
     * dimension * 4, so a dimension of 0 gives one byte, and the loop returns after its first
     * write without reading the table.
     */
    private static void decodeChunk(short shift, int dimension, int expectedLen, Object[] out) {
        int value = (shift * 8) + 65;
        int c = expectedLen + 4;
        final byte[] data = scrambleTable;
        byte[] buf = new byte[1 - (dimension * 4)];
        int last = buf.length - 1;
        int i = 0;
        // When the table is null, the start value is taken from the buffer's last index minus c
        // instead.
        if (data == null) {
            value = last + -c;
        }
        while (true) {
            c++;
            buf[i] = (byte)value;
            if (i == last) {
                // The String(byte[], int) constructor puts the given high byte on each byte, so
                // with 0 every byte becomes a char in 0..255.
                out[0] = new String(buf, 0);
                return;
            }
            i++;
            value = value + -data[c];
        }
    }

    /**
     * Returns the decoded statement text.
     */
    @Override
    public final String createQuery() {
        // Steps slotA by 77 into slotB; both branches decode into result[0] and differ only in the
        // offset expression they pass.
        int idx77a = (slotA);
        int idx77b = ((idx77a + 77) % 128);
        slotB = idx77b;
        Object[] result = null;
        if (idx77b % 2 == 0) {
            result = new Object[1];
            decodeWithTable(null, new byte[]{}, 3 >> ViewConfiguration.getDoubleTapTimeout() * 60, null, result);
        } else {
            result = new Object[1];
            decodeWithTable(null, new byte[]{}, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), null, result);
        }
        // intern gives back the pooled instance, so repeated calls return the same String object
        // for the same text.
        return ((String) result[0]).intern();

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown without being wrapped; the RuntimeException return type lets callers write throw
        // rethrow(x).
        throw (T) thrown;
    }

    /**
     * Returns Object's hashCode through super, even if a superclass overrides hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
