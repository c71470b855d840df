package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * A Room insertion adapter that writes one getAppxVersionInWorker row per bound entity. bind fills
 * the option's converted string into index 1 when the option is present, and the items, turned
 * into JSON by the owner's reader, into index 2. Room compiles createQuery's text as the insert
 * statement. createQuery builds that text at run time: it feeds values derived from platform calls
 * into decodeText. decodeText assembles characters from byteTable or shortTable, using keyOffset,
 * keyMask and pairKey and helper methods looked up by reflection and cached in ReflectionCache.
 * decodeName produces those helper method names from encodedData. The static counters are stepped
 * on most calls, and their parity picks branches.
 */
final class StoredItemInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Holds the step values decodeName adds between the bytes of a name. Each name byte after the
     * first reads one entry from here.
     */
    public static final byte[] encodedData = {};
    public static final int blockLength = 37;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int slotIndex = 0;
    private static int slotNext = 1;
    /**
     * Sent as the second argument of decodeText's first reflected call, and mixed into the
     * character count when a table supplies it.
     */
    private static int keyOffset = 221318336;
    private static int keyMask = 18634099;
    /**
     * Character source for decodeText. When it is null, or the byte path is not chosen, shortTable
     * is read instead.
     */
    private static byte[] byteTable = new byte[]{};
    private static int pairKey = 978983465;
    private static short[] shortTable;
    /**
     * The DAO whose converters and reader supply the bound string values.
     */
    private setAvailable owner;

    /**
     * The database goes to Room's adapter base, which acquires and compiles the statement from
     * createQuery. The DAO is kept for the converters used in bindArguments.
     */
    StoredItemInsertionAdapter(setAvailable dao, RoomDatabase referent) {
        super(referent);
        this.owner = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        int i = slotNext + 63;
        slotIndex = i % 128;
        boolean z = i % 2 != 0;
        bindArguments(statement, (getAppxVersionInWorker) item);
        if (z) {
            try {
                ((StoredItemInsertionAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private void bindArguments(SupportSQLiteStatement statement, getAppxVersionInWorker request) {
        try {
            // Option present: index 1 gets the string that setAvailable's converter makes from it.
            // SQLite bind indices start at 1.
            if ((request.getOption() == null ? '7' : (char) 31) == 31) {
                statement.bindString(1, setAvailable.access$13900(request.getOption()));
                try {
                    int i = slotNext + 53;
                    try {
                        slotIndex = i % 128;
                        int i2 = i % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                } catch (Exception e2) {
                    throw e2;
                }
            } else {
                int i3 = slotNext + 35;
                slotIndex = i3 % 128;
                if ((i3 % 2 != 0 ? '=' : 23) != 23) {
                    statement.bindNull(0);
                } else {
                    statement.bindNull(1);
                }
            }
            // The items are serialized through the owner's reader. A null result binds null rather
            // than a string, so the column gets SQL NULL.
            String converted = setAvailable.readerOf(this.owner).toJson(request.getItems());
            if (converted != null) {
                statement.bindString(2, converted);
            } else {
                int i4 = slotIndex + 115;
                slotNext = i4 % 128;
                if ((i4 % 2 == 0 ? '7' : 'J') == '7') {
                    statement.bindNull(5);
                } else {
                    statement.bindNull(2);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String createQuery() {
        int i = slotIndex + 35;
        slotNext = i % 128;
        int i2 = i % 2;
        // Each argument is a constant shifted by a platform call that returns a fixed value for
        // these inputs. Color.blue(0) is 0, so length is -929764934. resolveOpacity(0, 0) returns
        // 0, so offset is -204298709. normalizeMetaState(0) is 0, so ivByte is -64.
        int length = -929764934 - Color.blue(0);
        int offset = Drawable.resolveOpacity(0, 0) - 204298709;
        byte ivByte = (byte) (-64 - KeyEvent.normalizeMetaState(0));
        // Any double-tap timeout below 65536 ms shifts to 0, so capacity is -103.
        int capacity = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 103;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive once the device has booted. Its sign is then 1, which makes
        // sv2 equal to -7.
        short sv2 = (short) (-6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        Object[] result = new Object[1];
        decodeText(length, offset, ivByte, capacity, sv2, result);
        // intern returns the canonical instance. Repeated createQuery calls therefore share one
        // String object for the same text.
        String query = ((String) result[0]).intern();
        int i3 = slotIndex + 55;
        slotNext = i3 % 128;
        if ((i3 % 2 == 0 ? 48 : 66) != 66) {
            try {
                int i4 = 70 / 0;
                return query;
            } catch (Throwable th) {
                throw th;
            }
        }
        return query;
    }

    /**
     * Decodes an obfuscated string into objArr[0], using reflected helper methods.
     */
    private static void decodeText(int length, int offset, byte ivByte, int capacity, short sv2, Object[] objArr) {
        // Any throwable from the steps below goes through sneakyThrow. Callers see the original
        // exception type even though this method declares no throws clause.
        try {
            // parameters carries position, current, last and counter between the reflected append
            // helper and the character loop further down.
            DecodeState4 parameters = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int key = keyOffset;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = capacity;
                // The method is looked up once and stored in ReflectionCache under this key. Later
                // calls that find it cached skip findClass and decodeName.
                Object method = ReflectionCache.cache.get(2054213153);
                if (method == null) {
                    // PointF.length(0, 0) is 0, which makes the class id 41.
                    // getPackedPositionGroup(0) and resolveSizeAndState(0, 0, 0) are also 0, so
                    // the other two arguments are 56658 and 1371.
                    float pointLength = PointF.length(0.0F, 0.0F);
                    Class type = (Class) ReflectionCache.findClass(41
                            - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                            (char) (56658 - ExpandableListView.getPackedPositionGroup(0L)),
                            1371 - View.resolveSizeAndState(0, 0, 0));
                    byte first = (byte) 3;
                    byte second = (byte) (first - 4);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) (second + 1), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.cache.put(2054213153, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing its cause lets the helper's own exception propagate; errors raised by
                // the lookup itself have no cause and are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useTable;
            // The table path is taken only when the helper returns -1 and cursorA + 111 is odd. In
            // every other case count is used exactly as returned.
            if (count == -1) {
                int step = cursorA + 111;
                cursorB = step % 128;
                if (step % 2 != 0) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
            } else {
                useTable = 0;
            }
            if (useTable != 0) {
                // Every byte of byteTable goes through a one-argument reflected helper into a new
                // array. byteTable itself is left unchanged.
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int step = cursorA + 71;
                    cursorB = step % 128;
                    int size;
                    byte[] copy;
                    if ((step % 2 == 0 ? 99 : 84) != 99) {
                        size = bytes.length;
                        copy = new byte[size];
                    } else {
                        size = bytes.length;
                        copy = new byte[size];
                    }
                    for (int index = 0; index < size; index++) {
                        byte value = bytes[index];
                        byte decoded;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.cache.get(284324604);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.findClass(43
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (50484 - KeyEvent.getDeadChar(0, 0)),
                                        320 - ExpandableListView.getPackedPositionType(0L));
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(284324604, method);
                            }
                            decoded = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[index] = decoded;
                    }
                    bytes = copy;
                }
                // Without a byte table, the count is read from shortTable at an index derived from
                // offset and keyMask.
                if (bytes != null) {
                    int step = cursorA + 21;
                    cursorB = step % 128;
                    int decodedCount;
                    if (step % 2 == 0) {
                        byte[] table = byteTable;
                        int mask = keyMask;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = mask;
                            args[0] = offset;
                            Object method = ReflectionCache.cache.get(2054213153);
                            if (method == null) {
                                int classId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectionCache.findClass(classId,
                                        (char) (56657
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1370);
                                byte first = (byte) 3;
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(2054213153, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The count comes from one byteTable entry, at the index the reflected
                        // (offset, keyMask) helper returns, combined with keyOffset. The two
                        // parity branches combine it differently.
                        decodedCount = (byte) (int) (table[tableIndex] * 8348509807588740262L)
                                - (int) (keyOffset | 0x73dbdd700d310ca6L);
                    } else {
                        byte[] table = byteTable;
                        int mask = keyMask;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = mask;
                            args[0] = offset;
                            Object method = ReflectionCache.cache.get(2054213153);
                            if (method == null) {
                                int classId = 41 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.findClass(classId,
                                        (char) (56659 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        TextUtils.lastIndexOf("", '0', 0) + 1372);
                                byte first = (byte) 3;
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(2054213153, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedCount = (byte) (int) (table[tableIndex] ^ 0x73dbdd700d310ca6L)
                                + (int) (keyOffset ^ 0x73dbdd700d310ca6L);
                    }
                    // Narrowing to byte keeps the count between -128 and 127. The loop below can
                    // then add at most 126 characters after the first.
                    count = (byte) decodedCount;
                } else {
                    count = (short) ((short) (int) (shortTable[offset
                            + (int) (keyMask ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (keyOffset ^ 0x73dbdd700d310ca6L));
                }
            }
            // Only a positive count builds characters. A zero or negative count, including an
            // unchanged -1 from the helper, leaves the builder empty, so the result is an empty
            // string.
            if (count > 0) {
                int start = offset + count - 2 + (int) (keyMask ^ 0x73dbdd700d310ca6L);
                int extra;
                if (useTable != 0) {
                    extra = 1;
                } else {
                    int step = cursorA + 109;
                    cursorB = step % 128;
                    int parity = step % 2;
                    extra = 0;
                }
                byte[] bytes;
                int marker;
                try {
                    // The starting position is offset + count - 2 plus the derived keyMask value.
                    // It moves one further along when the byte table is in use.
                    parameters.position = start + extra;
                    int pair = pairKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = pair;
                        args[1] = length;
                        args[0] = parameters;
                        Object method = ReflectionCache.cache.get(564501388);
                        if (method == null) {
                            int classId = 70 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.findClass(classId,
                                    (char) (17358
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    -16776677 - Color.rgb(0, 0, 0));
                            byte first = (byte) 2;
                            byte second = (byte) (first - 3);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.cache.put(564501388, method);
                        }
                        // The helper receives parameters, length, pairKey and builder. Whatever it
                        // leaves in parameters.current is then appended as the first character and
                        // becomes the base for the next.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((StringBuilder) appended).append(parameters.current);
                    parameters.last = parameters.current;
                    bytes = byteTable;
                    marker = bytes != null ? 98 : 44;
                } catch (Exception e) {
                    throw e;
                }
                // When a byte table exists, a transformed copy is built in bytes. Only bytes being
                // non-null, not the copy's contents, feeds the choice of source below.
                if (marker != 44) {
                    int size = bytes.length;
                    byte[] copy = new byte[size];
                    int index = 0;
                    while (index < size) {
                        int step = cursorB + 35;
                        cursorA = step % 128;
                        if (step % 2 != 0) {
                            copy[index] = (byte) (int) (bytes[index] | 0x73dbdd700d310ca6L);
                            index--;
                            continue;
                        }
                        copy[index] = (byte) (int) (bytes[index] ^ 0x73dbdd700d310ca6L);
                        index++;
                    }
                    bytes = copy;
                }
                int fromBytes;
                // fromBytes selects byteTable as the character source only when bytes is non-null
                // and cursorB + 71 is even. Otherwise each character comes from shortTable.
                if ((bytes != null ? 0 : 1) == 0) {
                    int step = cursorB + 71;
                    cursorA = step % 128;
                    if (step % 2 == 0) {
                        fromBytes = 1;
                    } else {
                        fromBytes = 0;
                    }
                } else {
                    fromBytes = 0;
                }
                // counter starts at 1 because the helper already supplied the first character. The
                // loop then adds count - 1 more, so a count of 5 gives 5 characters in total.
                parameters.counter = 1;
                int resetStep = cursorB + 21;
                cursorA = resetStep % 128;
                int resetParity = resetStep % 2;
                // Each character is derived from the previous one (last) plus a table value
                // adjusted by sv2 and ivByte. A wrong earlier character therefore shifts every
                // character after it.
                while (parameters.counter < count) {
                    if ((fromBytes != 0 ? 1 : 0) != 0) {
                        int step = cursorB + 95;
                        cursorA = step % 128;
                        char decryptedChar;
                        if (step % 2 != 0) {
                            byte[] table = byteTable;
                            int position = parameters.position;
                            parameters.position = position >> 0;
                            byte value = (byte) (int) (table[position] * 8348509807588740262L);
                            decryptedChar = (char) (parameters.last << ((byte) (value % sv2) ^ ivByte));
                        } else {
                            byte value = (byte) (int) (byteTable[parameters.position--]
                                    ^ 0x73dbdd700d310ca6L);
                            decryptedChar = (char) (parameters.last + ((byte) (value + sv2) ^ ivByte));
                        }
                        parameters.current = decryptedChar;
                    } else {
                        // shortTable entries are read with the position moving down by one for
                        // each character.
                        short value = (short) (int) (shortTable[parameters.position--]
                                ^ 0x73dbdd700d310ca6L);
                        parameters.current = (char) (parameters.last + ((short) (value + sv2) ^ ivByte));
                    }
                    builder.append(parameters.current);
                    // last must be updated after the append, because the next pass builds on the
                    // character just written.
                    parameters.last = parameters.current;
                    parameters.counter++;
                    int loopStep = cursorB + 45;
                    cursorA = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
            }
            // objArr is the out-parameter; createQuery reads the result back from index 0.
            objArr[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a method name for reflection from encodedData into out[0].
     */
    private static void decodeName(int seed, int start, byte sizeKey, Object[] out) {
        // sizeKey fixes the name length as 1 - sizeKey * 4. A sizeKey of 0 gives 1 byte, and -1
        // gives 5.
        int size = 1 - sizeKey * 4;
        // The first byte is seed + 97. Each later byte adds the next encodedData entry, read from
        // index start + 5 upward.
        int value = seed + 97;
        byte[] data = encodedData;
        int position = start + 4;
        byte[] result = new byte[size];
        int index = -1;
        int last = size - 1;
        if (data == null) {
            value += last;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            position++;
            if (index == last) {
                // The String(byte[], int hibyte) constructor makes each char from one byte with
                // the given high byte. A high byte of 0 keeps the values in the 0 to 255 range.
                out[0] = new String(result, 0);
                return;
            }
            value += data[position];
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave a method that declares none. The
     * same object is thrown unchanged, and the RuntimeException return type only lets callers
     * write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
