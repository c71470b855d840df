/*
 * EntityInsertionAdapter for Role that EntryDaoImpl.resolveAll uses to insert rows. createQuery
 * returns the insert SQL, which decodeChars decodes at run time from a key. bind fills its three
 * placeholders with the Role's app id, first value and second value, in that order. decodeChars
 * converts each input char through reflected methods that are looked up once and kept in
 * ReflectionCache.methods, and returns the string through a one-element array.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class UpdateBinder extends EntityInsertionAdapter {
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK;
    private static int decodeIndexA;
    private static int decodeIndexB;
    /**
     * Branch counters kept modulo 128. Only their parity is read.
     */
    private static int stateA;
    private static int stateB;
    private static long seed;
    private EntryDaoImpl outer;

    static {
        DECODE_MASK = 88;
        decodeIndexA = 0;
        decodeIndexB = 1;
        stateA = 0;
        stateB = 1;
        seed = -7214990761942774167L;
    }

    UpdateBinder(EntryDaoImpl dao, RoomDatabase database) {
        super(database);
        this.outer = dao;
    }

    /**
     * Room passes each array element as Object. The cast to Role means any other type fails before
     * binding.
     */
    @Override
    public final void bind(SupportSQLiteStatement binder, Object obj) {
        int i = stateB + 85;
        stateA = i % 128;
        int i2 = i % 2;
        bind(binder, (Role) obj);
        int i3 = stateB + 115;
        stateA = i3 % 128;
        if ((i3 % 2 != 0 ? 50 : 21) != 21) {
            int i4 = 41 / 0;
        }
    }

    /**
     * Positions 1 to 3 must match the placeholder order in createQuery's SQL: app id, first value,
     * second value. A null field is bound as SQL NULL instead of going through bindString.
     */
    private static void bind(SupportSQLiteStatement binder, Role perform) {
        if (perform.getAppId() == null) {
            binder.bindNull(1);
        } else {
            binder.bindString(1, perform.getAppId());
        }
        if (perform.getFirstValue() == null) {
            binder.bindNull(2);
        } else {
            binder.bindString(2, perform.getFirstValue());
        }
        // The null branch returns early after binding position 3, so the counter update at the end
        // runs only when a second value is bound.
        if (perform.getSecondValue() == null) {
            int i = stateB + 41;
            stateA = i % 128;
            int i2 = i % 2;
            binder.bindNull(3);
            return;
        }
        binder.bindString(3, perform.getSecondValue());
        int i3 = stateA;
        int i4 = i3 + 47;
        stateB = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 3 / 0;
        }
    }

    // Decodes an obfuscated string into obj[0].
    private static void decodeChars(int i, char[] cArr, Object[] obj) {
        // Works in two passes, like the DAO's decoder. The key i is stored in the Monitor. Each
        // input char is mapped to a long by a reflected method receiving the char and the Monitor,
        // combined with a seed-derived mask and stored. The second pass narrows each long to a
        // char. monitor.index is moved only by the reflected call that receives the Monitor, so
        // both loops end only if that call advances it.
        try {
            Monitor monitor = new Monitor();
            monitor.key = i;
            int length = cArr.length;
            long[] jArr = new long[length];
            monitor.index = 0;
            while (monitor.index < cArr.length) {
                int i1 = decodeIndexB + 85;
                decodeIndexA = i1 % 128;
                if (i1 % 2 != 0) {
                    int index = monitor.index;
                    char c = cArr[monitor.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = monitor;
                        args[1] = monitor;
                        args[0] = (int) c;
                        // Resolved once, then reused from ReflectionCache.methods under this key.
                        Object method = ReflectionCache.methods.get(-551805195);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float minVolume = AudioTrack.getMinVolume();
                            Class cls = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 2,
                                    (char) (39134 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    (android.os.Process.myTid() >> 22) + 233);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-551805195, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    jArr[index] = longValue % (seed ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = monitor;
                        args[0] = monitor;
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(41
                                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) Gravity.getAbsoluteGravity(0, 0),
                                    1707 - View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the second conversion block, so each iteration runs
                        // exactly one of the two branches.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int index = monitor.index;
                char c = cArr[monitor.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = monitor;
                    args[1] = monitor;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 4,
                                (char) (MotionEvent.axisFromString("") + 39135),
                                View.resolveSizeAndState(0, 0, 0) + 233);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeString(b, b1, (byte) b1, name);
                        method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // XORs the reflected result with the mask formed from seed and a fixed constant
                // before storing it.
                jArr[index] = longValue ^ (seed ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 41,
                                (char) KeyEvent.getDeadChar(0, 0), 1707 - View.combineMeasuredStates(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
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
            // Second pass: each long is cast down to a char, keeping its low 16 bits. The result
            // is handed back through obj[0] once the index reaches the input length.
            char[] cArr2 = new char[length];
            monitor.index = 0;
            while (true) {
                if (monitor.index >= cArr.length) {
                    obj[0] = new String(cArr2);
                    return;
                }
                int i1 = decodeIndexB + 11;
                decodeIndexA = i1 % 128;
                if (i1 % 2 == 0) {
                    cArr2[monitor.index] = (char) (int) jArr[monitor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = monitor;
                        args[0] = monitor;
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(40 - ImageFormat.getBitsPerPixel(0),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    1707 - TextUtils.getOffsetAfter("", 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                cArr2[monitor.index] = (char) (int) jArr[monitor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 40, (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                1707 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int length1 = ((Object[]) null).length;
            }
        } catch (Throwable undeclared) {
            // Any Throwable leaves through rethrow unchanged, including checked ones, even without
            // a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a byte array of length 1 - i * 4. The first byte is b * 3 + 111, and each later byte
     * subtracts the next EMPTY_BYTES entry, read from index 4 - b2 * 2 onward. The array is then
     * converted with the hibyte String constructor.
     */
    private static void decodeString(byte b, byte b2, int i, Object[] obj) {
        int i2 = 3 - b2 * 2;
        int i3 = b * 3 + 111;
        int i4 = 1 - i * 4;
        byte[] bArr = EMPTY_BYTES;
        byte[] bArr2 = new byte[i4];
        int i5 = -1;
        int i6 = i4 - 1;
        if (bArr == null) {
            i3 += -i2;
            i5 = -1;
        }
        while (true) {
            i5++;
            i2++;
            bArr2[i5] = (byte) i3;
            if (i5 == i6) {
                obj[0] = new String(bArr2, 0);
                return;
            }
            i3 += -bArr[i2];
        }
    }

    /**
     * Derives the decode key from a constant combined with ViewConfiguration.getFadingEdgeLength,
     * choosing how they combine by the counter's parity. It then decodes the insert SQL and
     * interns it.
     */
    @Override
    public final String createQuery() {
        Object obj;
        int i = stateA + 71;
        stateB = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = new Object[1];
            decodeChars((ViewConfiguration.getFadingEdgeLength() >> 16) + 39359, new char[]{}, objArr);
            obj = objArr[0];
        } else {
            Object[] objArr = new Object[1];
            decodeChars(39359 >> ViewConfiguration.getFadingEdgeLength() % 11, new char[]{}, objArr);
            obj = objArr[0];
        }
        String intern = ((String) obj).intern();
        int i2 = stateA + 33;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    /**
     * Rethrows the given Throwable unchanged through erased generics.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
