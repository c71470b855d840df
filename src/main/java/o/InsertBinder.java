/*
 * EntityDeletionOrUpdateAdapter for Role, held by the DAO for single-row writes. createQuery
 * supplies its SQL, which decodeChars produces at run time from the encoded table. bind fills the
 * statement's one placeholder with the Role's app id. decodeChars reads a slice of encoded and
 * transforms each char through reflected methods that are looked up once and kept in
 * ReflectionCache.methods. It returns the result through a one-element array.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class InsertBinder extends EntityDeletionOrUpdateAdapter {
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK;
    private static int decodeIndexA;
    private static int decodeIndexB;
    /**
     * Branch counters kept modulo 128. Only their parity is read.
     */
    private static int stateC;
    private static int stateD;
    private static long seed;
    private static char[] encoded;
    private EntryDaoImpl outer;

    static {
        DECODE_MASK = 190;
        decodeIndexA = 0;
        decodeIndexB = 1;
        stateC = 0;
        stateD = 1;
        seed = -3813736390657701273L;
        encoded = new char[]{};
    }

    /**
     * super(database) gives Room's adapter base class the database on which it prepares the
     * statement returned by createQuery.
     */
    InsertBinder(EntryDaoImpl dao, RoomDatabase database) {
        super(database);
        this.outer = dao;
    }

    /**
     * Room passes the entity as Object. The cast to Role means any other type fails with
     * ClassCastException before anything is bound.
     */
    @Override
    public final void bind(SupportSQLiteStatement binder, Object obj) {
        int i = stateC + 95;
        stateD = i % 128;
        if (i % 2 != 0) {
            bind(binder, (Role) obj);
        } else {
            bind(binder, (Role) obj);
            int length = ((Object[]) null).length;
        }
        int i2 = stateD + 43;
        stateC = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Binds only position 1: the app id as a string, or SQL NULL when it is null. This matches a
     * statement with one placeholder.
     */
    private static void bind(SupportSQLiteStatement binder, Role perform) {
        int i = stateD + 63;
        stateC = i % 128;
        int i1 = i % 2;
        if (perform.getAppId() == null) {
            binder.bindNull(1);
            int i2 = stateC + 23;
            stateD = i2 % 128;
            if ((i2 % 2 == 0 ? 87 : 12) != 87) {
                return;
            }
            int length = ((Object[]) null).length;
            return;
        }
        binder.bindString(1, perform.getAppId());
    }

    // Decodes an obfuscated string from the encoded table into obj[0].
    private static void decodeChars(int i, int i2, char c, Object[] obj) {
        // Produces i chars, read from encoded starting at offset i2. Each char is first mapped to
        // a long by one reflected method. That long, its position, seed and the key c then go to a
        // second reflected method, whose long result is stored. A third reflected call receiving
        // the IndexHolder is the only step that moves a.index, so both loops end only if it
        // advances the index.
        try {
            IndexHolder a = new IndexHolder();
            // Intermediate values stay as longs until the second loop narrows them to chars.
            long[] jArr = new long[i];
            a.index = 0;
            while (a.index < i) {
                int index = a.index;
                char c1 = encoded[i2 + a.index];
                long longValue;
                try {
                    Object[] args = {(int) c1};
                    // The Method is looked up once and reused from ReflectionCache.methods on
                    // later iterations and calls.
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(3 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) TextUtils.getOffsetAfter("", 0), MotionEvent.axisFromString("") + 1572);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeString(b, b1, (byte) b1, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the target method's own exception
                    // propagates, not the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long l = a.index;
                long l1 = seed;
                long longValue1;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) c;
                    args[2] = l1;
                    args[1] = l;
                    args[0] = longValue;
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        int i3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3;
                        char c2 = (char) (AndroidCharacter.getMirror('0') + 10123);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cls = (Class) ReflectionCache.loadClass(i3, c2,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1271);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeString(b, b1, (byte) (b1 + 1), name);
                        method = cls.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    longValue1 = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                jArr[index] = longValue1;
                try {
                    Object[] args = new Object[2];
                    args[1] = a;
                    args[0] = a;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(26 - Gravity.getAbsoluteGravity(0, 0),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 26878),
                                1811 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i4 = decodeIndexB + 19;
                decodeIndexA = i4 % 128;
                int i5 = i4 % 2;
            }
            // Second pass: each long is narrowed to its low 16 bits as a char. The loop leaves
            // only through the a.index >= i check, which stores the string in obj[0].
            char[] cArr = new char[i];
            a.index = 0;
            while (true) {
                if (a.index >= i) {
                    String str = new String(cArr);
                    int i6 = decodeIndexA + 71;
                    decodeIndexB = i6 % 128;
                    int i7 = i6 % 2;
                    obj[0] = str;
                    return;
                }
                int i8 = decodeIndexB + 29;
                decodeIndexA = i8 % 128;
                if (i8 % 2 != 0) {
                    cArr[a.index] = (char) (int) jArr[a.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = a;
                        args[0] = a;
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            int i3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 26;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass(i3,
                                    (char) (26879 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    1812 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int i3 = 15 / 0;
                    continue;
                }
                cArr[a.index] = (char) (int) jArr[a.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = a;
                    args[0] = a;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass(27
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (26877 - TextUtils.lastIndexOf("", '0')), 1812 - KeyEvent.keyCodeFromString("")))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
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
        } catch (Throwable undeclared) {
            // Any Throwable leaves through rethrow unchanged, including checked ones, even without
            // a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a byte array of length b * 3 + 1. The first byte is s * 2 + 119, and each later byte
     * adds the next EMPTY_BYTES entry, read from index 4 - i * 4 onward. The array is then
     * converted with the hibyte String constructor.
     */
    private static void decodeString(int i, byte b, short s, Object[] obj) {
        int i2 = 3 - i * 4;
        int i3 = s * 2 + 119;
        int i4 = b * 3 + 1;
        byte[] bArr = EMPTY_BYTES;
        byte[] bArr2 = new byte[i4];
        int i5 = i4 - 1;
        int i6 = 0;
        if (bArr == null) {
            i3 = i2 + i5;
        }
        while (true) {
            bArr2[i6] = (byte) i3;
            if (i6 == i5) {
                obj[0] = new String(bArr2, 0);
                return;
            }
            i2++;
            i6++;
            i3 += bArr[i2];
        }
    }

    /**
     * Computes the length, start offset and key for decodeChars from framework calls, decodes the
     * SQL and interns it. Room calls this whenever it needs to compile the adapter's statement.
     */
    @Override
    public final String createQuery() {
        int i = stateD + 19;
        stateC = i % 128;
        int i2 = i % 2;
        int length = ExpandableListView.getPackedPositionChild(0L) + 44;
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] objArr = new Object[1];
        decodeChars(length, offset, c, objArr);
        String intern = ((String) objArr[0]).intern();
        int i3 = stateC + 45;
        stateD = i3 % 128;
        if (i3 % 2 != 0) {
            return intern;
        }
        int i4 = 17 / 0;
        return intern;
    }

    /**
     * Rethrows the given Throwable unchanged through erased generics.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
