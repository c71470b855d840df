/*
 * Supplies the SQL text for a Room shared statement tied to an ApiConfig by rebuilding the text
 * from a stored character sequence each time it is asked for. createQuery passes a length, start
 * offset and char key to decodeChars, which turns each stored char into a long through two static
 * methods found by reflection, then narrows those longs to chars and hands back a String through a
 * one-slot output array. Each reflected Method is looked up once and kept in ReflectionCache.cache
 * under a fixed integer id, so later calls reuse it. decodeMethodName builds the method names used
 * in those lookups, and several static counters are updated along the way.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class ApiConfigStatement extends SharedSQLiteStatement {
    /**
     * Table read by decodeMethodName; each name byte after the first is the previous byte minus
     * the next entry of this table.
     */
    public static final byte[] NAME_BYTES = new byte[]{};
    public static final int NAME_BASE = 208;
    /**
     * decodeCounter and decodeModulus feed each other: the first loop of decodeChars stores
     * (decodeCounter + 11) % 128 in decodeModulus, and the second loop stores (decodeModulus + 49)
     * % 128 in decodeCounter, and the parity of each sum picks the branch taken.
     */
    private static int decodeCounter = 0;
    private static int decodeModulus = 1;
    private static int writeCounter = 0;
    private static int writeModulus = 1;
    /**
     * Passed unchanged as the third argument of the per-char transform, beside the char value, its
     * index and the caller's char key.
     */
    private static long decodeKey = 7320220082415771310L;
    /**
     * decodeChars reads entries inputOffset through inputOffset + size - 1, so a range past the
     * end throws ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars = new char[]{};
    private ApiConfig config;

    /**
     * SharedSQLiteStatement keeps the database and compiles the text from createQuery when the
     * statement is first acquired, then reuses it.
     */
    ApiConfigStatement(ApiConfig config, RoomDatabase routeApi) {
        super(routeApi);
        this.config = config;
    }

    // Decodes size chars of encodedChars starting at inputOffset; the result is stored in dataOut[0].
    private static void decodeChars(int size, int inputOffset, char charKey, Object[] dataOut) {
        try {
            // holder.read is the loop index; nothing in this method increments it, so each loop
            // relies on the reflected call that receives the holder to move it forward.
            IndexHolder holder = new IndexHolder();
            // One long per output char, filled at the position read before the holder is advanced.
            long[] longArray = new long[size];
            holder.read = 0;
            while (holder.read < size) {
                // The first loop writes only decodeModulus, so every pass reads the same
                // decodeCounter here. From 0, step is 11, decodeModulus becomes 11, and 11 is odd,
                // so the second branch runs.
                int step = decodeCounter + 11;
                decodeModulus = step % 128;
                if (step % 2 == 0) {
                    try {
                        // Captured before the reflected calls so the result lands in the slot for
                        // this char even after holder.read changes.
                        int position = holder.read;
                        char encoded = encodedChars[inputOffset + holder.read];
                        long charValue;
                        try {
                            // The char is widened to int to match the single int parameter of the
                            // method looked up below.
                            Object[] args = {(int) encoded};
                            // Methods are resolved reflectively once and then cached by id.
                            Object method = ReflectionCache.cache.get(45042844);
                            // On a cache miss the target class comes from ReflectionCache.read,
                            // whose arguments are built from framework calls, and the method name
                            // comes from decodeMethodName.
                            if (method == null) {
                                Class target = (Class) ReflectionCache.read(3
                                        - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (-1 - MotionEvent.axisFromString("")),
                                        1619 - AndroidCharacter.getMirror('0'));
                                byte hi = (byte) 0;
                                byte start = (byte) hi;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(hi, start, (byte) (start + 1), nameOut);
                                method = target.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.cache.put(45042844, method);
                            }
                            // The reflected method returns a boxed Long, which is unboxed here; a
                            // null return would throw NullPointerException.
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Unwraps the InvocationTargetException thrown by invoke, so the
                            // caller sees the exception the target raised; with no cause, the
                            // original throwable is rethrown.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long index = holder.read;
                        long key = decodeKey;
                        long decodedValue;
                        try {
                            // The argument order must match the parameter list (long, long, long,
                            // int) passed to getMethod below.
                            Object[] args = new Object[4];
                            args[3] = (int) charKey;
                            args[2] = key;
                            args[1] = index;
                            args[0] = charValue;
                            Object method = ReflectionCache.cache.get(1271561666);
                            if (method == null) {
                                int classId = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                char classKey = (char) (MotionEvent.axisFromString("") + 10172);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class target = (Class) ReflectionCache.read(classId, classKey,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1271);
                                byte hi = (byte) 0;
                                byte start = (byte) hi;
                                Object[] nameOut = new Object[1];
                                // Unlike the lookup above, the count argument here equals start,
                                // so decodeMethodName begins from a different value and yields a
                                // different name.
                                decodeMethodName(hi, start, (byte) start, nameOut);
                                method = target.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                                ReflectionCache.cache.put(1271561666, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        longArray[position] = decodedValue;
                        // Both slots hold the same holder; this call advances holder.read, which
                        // ends the loop once it reaches size.
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionCache.cache.get(-214946341);
                            if (method == null) {
                                int classId = 26 - View.resolveSizeAndState(0, 0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.read(classId,
                                        (char) (26879 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        1811 - TextUtils.indexOf("", '0', 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-214946341, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Skips the second-branch body so each char is transformed exactly
                            // once per pass.
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                }
                // Same three steps as the branch above (fetch the char value, transform it with
                // the key, advance the holder), with different argument expressions on the lookup
                // path.
                int position = holder.read;
                char encoded = encodedChars[inputOffset + holder.read];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.cache.get(45042844);
                    if (method == null) {
                        int classId = (ViewConfiguration.getTapTimeout() >> 16) + 3;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class target = (Class) ReflectionCache.read(classId,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                KeyEvent.getDeadChar(0, 0) + 1571);
                        byte hi = (byte) 0;
                        byte start = (byte) hi;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(hi, start, (byte) (start + 1), nameOut);
                        method = target.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.cache.put(45042844, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = holder.read;
                long key = decodeKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) charKey;
                    args[2] = key;
                    args[1] = index;
                    args[0] = charValue;
                    Object method = ReflectionCache.cache.get(1271561666);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.read(KeyEvent.getDeadChar(0, 0) + 3,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 10172),
                                KeyEvent.normalizeMetaState(0) + 1272);
                        byte hi = (byte) 0;
                        byte start = (byte) hi;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(hi, start, (byte) start, nameOut);
                        method = target.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(1271561666, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                longArray[position] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(26
                                - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (26878 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                1812 - View.resolveSizeAndState(0, 0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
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
            // Second pass: each long is narrowed to a char, keeping only its low 16 bits, so
            // 65601L (65536 + 65) becomes char 65.
            char[] charData = new char[size];
            // The same holder is reused, so the index must be reset before the second loop.
            holder.read = 0;
            while (holder.read < size) {
                // decodeModulus is fixed by now, so one call takes the same branch on every pass.
                // From the first-loop value 11, step is 60, which is even, so the first branch
                // runs.
                int step = decodeModulus + 49;
                decodeCounter = step % 128;
                if (step % 2 == 0) {
                    charData[holder.read] = (char) longArray[holder.read];
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.cache.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(25
                                    - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (26878 - View.resolveSizeAndState(0, 0, 0)),
                                    MotionEvent.axisFromString("") + 1813)).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Prevents the second-branch body below from processing and advancing the
                        // same slot a second time.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                charData[holder.read] = (char) longArray[holder.read];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(View.resolveSizeAndState(0, 0, 0)
                                + 26, (char) (TextUtils.indexOf("", "", 0) + 26878),
                                (ViewConfiguration.getTouchSlop() >> 8) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    ((ApiConfigStatement) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The caller reads the result from dataOut[0]; the array must have at least one slot.
            dataOut[0] = new String(charData);
        } catch (Throwable undeclared) {
            // Rethrows checked throwables raised by the reflected calls without wrapping them,
            // since this method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final String createQuery() {
        // writeModulus is set from writeCounter + 121; writeCounter is not changed in this method,
        // so both updates here start from the same value.
        int state = writeCounter + 121;
        writeModulus = state % 128;
        int parity = state % 2;
        String string;
        try {
            // TextUtils.indexOf returns -1 when the char is not found in the empty range, so size
            // is 16 - (-1) = 17.
            int size = 16 - TextUtils.indexOf("", '0', 0, 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // getPackedPositionForChild sets the top bit for a child position, so the packed value
            // is negative, its sign is -1, and offset is -1 - (-1) = 0.
            int offset = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char key = (char) Color.blue(0);
            Object[] objectArray = new Object[1];
            decodeChars(size, offset, key, objectArray);
            // Interning lets equal query strings share one instance across calls.
            string = ((String) objectArray[0]).intern();
        } catch (Exception exception) {
            throw exception;
        }
        int nextState = writeCounter + 11;
        writeModulus = nextState % 128;
        int nextParity = nextState % 2;
        return string;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable propagates as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(x) where the compiler
        // expects a throw.
        throw (T) throwable;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Builds a method name from NAME_BYTES into output[0].
    private static void decodeMethodName(byte hi, int start, short count, Object[] output) {
        // Starting byte value, which depends only on count.
        int offset = 121 - count * 2;
        // With hi equal to 0, length is 1, so the loop writes only buf[0], which holds the
        // starting offset, and breaks before reading NAME_BYTES.
        int length = hi * 4 + 1;
        // index is incremented before each table read, so the first entry used is at index + 1.
        int index = 3 - start * 3;
        byte[] b = NAME_BYTES;
        byte[] buf = new byte[length];
        int bufIndex = length - 1;
        int i;
        if (b == null)
        {
            // When the table is null, the starting byte is recomputed from index and the last
            // buffer position.
            offset = index + -bufIndex;
            i = 0;
        }
        else
        {
            i = 0;
        }
        while (true)
        {
            // The int is truncated to its low 8 bits on the cast, so a running value that goes
            // negative or past 255 wraps.
            buf[i] = (byte) offset;
            // Writing before this test means exactly length bytes are filled, the last at
            // bufIndex.
            if (i == bufIndex)
            {
                break;
            }
            ++i;
            ++index;
            // Each next byte is the previous value minus the next table entry.
            offset += -b[index];
        }
        // The hibyte constructor with a high byte of 0 maps each byte b to char (b & 0xff), so
        // values 0 to 255 come through with no charset decoding.
        output[0] = new String(buf, 0);
    }
}
