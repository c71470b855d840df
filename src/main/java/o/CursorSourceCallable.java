/*
 * Runs a Room query on the database obtained from the source and maps only the first row of the
 * cursor to a BaseRenderImpl, or returns null when there is no row. call() delegates to
 * readFirstRow(). readFirstRow() gets five column names from decode(), resolves each to an index,
 * reads the row, then closes the cursor and releases the query whether the read succeeds or
 * throws. decode() builds characters with methods that are looked up by reflection once and cached
 * in ReflectionCache.methods, and decodeName() produces those method names from NAME_BYTES. The
 * static counters are shared by every instance and are stepped on each call without locking.
 */
package o;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

final class CursorSourceCallable implements Callable {
    /**
     * Byte deltas that decodeName adds one by one to a running value to form each character of a
     * method name.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_BASE;
    // Counters stepped while decoding strings.
    private static int decodeCounter;
    private static int decodeRemainder;
    // Counters stepped while loading the row.
    private static int flowCounter;
    private static int flowRemainder;
    /**
     * keyInt, keyChar and keyLong are each XORed with the same 64-bit constant and folded into
     * every character that decode() produces.
     */
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;
    /**
     * Released by readFirstRow() on both the success path and the throwing path.
     */
    private RoomSQLiteQuery query;
    /**
     * Supplies the database, through getCurrentSource.networkingOf, that DBUtil.query runs
     * against.
     */
    private getCurrentSource source;

    static {
        NAME_BASE = 232;
        decodeCounter = 0;
        decodeRemainder = 1;
        flowCounter = 0;
        flowRemainder = 1;
        keyInt = -477508964;
        keyChar = '\uca9c';
        keyLong = 5898274036635234342L;
    }

    CursorSourceCallable(getCurrentSource source, RoomSQLiteQuery query) {
        this.source = source;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // Advances the shared counters before and after the read; the result of readFirstRow() is
        // returned unchanged.
        int i = flowCounter + 89;
        flowRemainder = i % 128;
        int i2 = i % 2;
        Object result = readFirstRow();
        int i3 = flowRemainder;
        int i4 = i3 + 9;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    private BaseRenderImpl readFirstRow() throws Exception {
        // With false and null, the query runs without copying the cursor and without a
        // cancellation signal.
        Cursor cursor = DBUtil.query(getCurrentSource.networkingOf(this.source), this.query, false, null);
        BaseRenderImpl baseRenderImpl;
        try {
            Object[] firstName = new Object[1];
            // Each column name comes back from decode() through a one-element out array and is
            // interned before lookup. getColumnIndexOrThrow throws IllegalArgumentException when
            // the cursor lacks the column, and the catch below then closes the cursor and
            // rethrows.
            decode(new char[]{}, new char[]{}, Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), new char[]{}, (char) (53590 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L)), firstName);
            int firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstName[0]).intern());
            Object[] typeName = new Object[1];
            decode(new char[]{}, new char[]{}, Color.green(0), new char[]{}, (char) (MotionEvent.axisFromString("") + 6468), typeName);
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) typeName[0]).intern());
            Object[] thirdName = new Object[1];
            decode(new char[]{}, new char[]{}, -336960108 - TextUtils.lastIndexOf("", '0', 0, 0), new char[]{}, (char) Color.alpha(0), thirdName);
            int thirdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdName[0]).intern());
            Object[] fourthName = new Object[1];
            decode(new char[]{}, new char[]{}, ViewConfiguration.getFadingEdgeLength() >> 16, new char[]{}, (char) (-1 - TextUtils.lastIndexOf("", '0')), fourthName);
            int fourthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fourthName[0]).intern());
            Object[] fifthName = new Object[1];
            decode(new char[]{}, new char[]{}, 539083759 - View.MeasureSpec.getSize(0), new char[]{}, (char) TextUtils.indexOf("", "", 0, 0), fifthName);
            int fifthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fifthName[0]).intern());
            // An empty result set yields null rather than an exception.
            if (!cursor.moveToFirst()) {
                baseRenderImpl = null;
            } else {
                // Every column is read as a nullable string, so SQL NULL becomes Java null.
                String first = cursor.isNull(firstColumn) ? null : cursor.getString(firstColumn);
                String typeValue;
                if (!cursor.isNull(typeColumn)) {
                    typeValue = cursor.getString(typeColumn);
                } else {
                    int i2 = flowCounter + 27;
                    flowRemainder = i2 % 128;
                    int i3 = i2 % 2;
                    typeValue = null;
                }
                // RVEHostBinder.fromText converts the type text, and it receives null when that
                // column is NULL.
                appId.CustomerStatus type = RVEHostBinder.fromText(typeValue);
                String third;
                if (!cursor.isNull(thirdColumn)) {
                    third = cursor.getString(thirdColumn);
                } else {
                    int i4 = flowRemainder + 13;
                    flowCounter = i4 % 128;
                    int i5 = i4 % 2;
                    third = null;
                }
                String fourth = cursor.isNull(fourthColumn) ? null : cursor.getString(fourthColumn);
                String fifth;
                if (cursor.isNull(fifthColumn)) {
                    fifth = null;
                } else {
                    fifth = cursor.getString(fifthColumn);
                    int i6 = flowCounter + 19;
                    flowRemainder = i6 % 128;
                    int i7 = i6 % 2;
                }
                // The constructor arguments follow the column lookup order: first, type, third,
                // fourth, fifth.
                baseRenderImpl = new BaseRenderImpl(first, type, third, fourth, fifth);
                int i8 = flowCounter + 111;
                flowRemainder = i8 % 128;
                int i9 = i8 % 2;
            }
        } catch (Throwable th) {
            cursor.close();
            this.query.release();
            throw th;
        }
        // The success path repeats the same cleanup, so each path closes and releases exactly
        // once.
        cursor.close();
        this.query.release();
        return baseRenderImpl;
    }

    // Decodes an encoded string and stores it in out[0].
    private static void decode(char[] key, char[] data, int offset, char[] seed, char mask, Object[] out) {
        // Works on copies of key and seed, so the caller's arrays are not modified; only the
        // copies change, once per character.
        try {
            DecodeState state = new DecodeState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            // The mask is XORed into the first seed char and the offset added to the third key
            // char, so seed needs at least one element and key at least three.
            seedCopy[0] ^= mask;
            keyCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.index = 0;
            // For each data character, two reflective calls derive a key index and a seed index
            // from state. A third call updates state from a seed value and a key char, and a
            // fourth mixes values into a char that is written back into keyCopy.
            while (state.index < dataLength) {
                int step = decodeRemainder + 103;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                int keyIndex;
                try {
                    Object[] args = {state};
                    // The Method is resolved only on a cache miss: ReflectionCache.read supplies
                    // the class and decodeName the method name. It is then stored under the same
                    // integer key for later calls.
                    Object cached = ReflectionCache.methods.get(-1863018288);
                    if (cached == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> type = (Class<?>) ReflectionCache.read(Long.compare(SystemClock.uptimeMillis(), 0L) + 2,
                                (char) (ExpandableListView.getPackedPositionType(0L) + 10171),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1271);
                        Object[] name = new Object[1];
                        decodeName((byte) 53, (byte) 0, (byte) 0, name);
                        cached = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-1863018288, cached);
                    }
                    keyIndex = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int seedIndex;
                try {
                    Object[] args = {state};
                    Object cached = ReflectionCache.methods.get(1841754705);
                    if (cached == null) {
                        Class<?> type = (Class<?>) ReflectionCache.read((android.os.Process.myPid() >> 22) + 87,
                                (char) (6549 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                452 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        Object[] name = new Object[1];
                        decodeName((byte) 55, (byte) 0, (byte) 0, name);
                        cached = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(1841754705, cached);
                    }
                    seedIndex = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The seed position wraps modulo 4, so only the first four seed chars feed this
                // value; for example, index 5 reads seedCopy[1].
                int seedValue = seedCopy[state.index % 4] * 32718;
                char keyValue = keyCopy[keyIndex];
                try {
                    Object[] args = {state, seedValue, (int) keyValue};
                    Object cached = ReflectionCache.methods.get(1039328721);
                    if (cached == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> type = (Class<?>) ReflectionCache.read(2 - ImageFormat.getBitsPerPixel(0),
                                (char) Color.blue(0),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1599);
                        Object[] name = new Object[1];
                        decodeName((byte) 1, (byte) 0, (byte) 0, name);
                        cached = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1039328721, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int mixed = seedCopy[seedIndex] * 32718;
                char mixedKey = keyCopy[keyIndex];
                char mixedChar;
                try {
                    Object[] args = {mixed, (int) mixedKey};
                    Object cached = ReflectionCache.methods.get(447078612);
                    if (cached == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> type = (Class<?>) ReflectionCache.read(3 - KeyEvent.normalizeMetaState(0),
                                (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 40748),
                                1565 - TextUtils.indexOf("", "", 0));
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, name);
                        cached = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(447078612, cached);
                    }
                    mixedChar = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The mixed char and state.current replace entries that later iterations read, so
                // later output depends on earlier steps.
                keyCopy[seedIndex] = mixedChar;
                seedCopy[seedIndex] = state.current;
                int index = state.index;
                char dataChar = data[state.index];
                // The output char is the updated seed entry XOR the data char XOR the three static
                // keys. Each key is first XORed with the same constant, and the final cast keeps
                // the low 16 bits.
                result[index] = (char) (int) (seedCopy[seedIndex] ^ dataChar ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                state.index++;
            }
            String decoded = new String(result);
            int step = decodeCounter + 125;
            decodeRemainder = step % 128;
            if (step % 2 == 0) {
                // Throws NullPointerException.
                ((CursorSourceCallable) null).superHashCode();
            }
            out[0] = decoded;
        } catch (Throwable th) {
            // rethrow lets checked throwables leave without being declared or wrapped.
            throw rethrow(th);
        }
    }

    // Builds a method name from NAME_BYTES and stores it in out[0].
    private static void decodeName(short start, short offset, short length, Object[] out) {
        // Produces length*4+1 characters. The first is start+67, and each later one adds the next
        // NAME_BYTES entry, beginning at index 4-offset*4. For example, length 1 and offset 0
        // yield five characters built from entries 4 through 7.
        int size = length * 4 + 1;
        int index = 3 - offset * 4;
        int value = start + 67;
        byte[] bytes = NAME_BYTES;
        byte[] chars = new byte[size];
        int position = -1;
        int last = size - 1;
        // A null NAME_BYTES shifts the starting value by size-1.
        if (bytes == null) {
            value += last;
            position = -1;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor turns each byte into a char with a
                // zero high byte.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            value = bytes[index] + value;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, including a checked one, leave the method without
        // being wrapped.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
