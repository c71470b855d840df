package o;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ixvoza.mpesa.network.logic.entities.MiniAppLocalInfo;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

final class RVEHandlerSource$4 implements Callable {
    public static final byte[] ENCODED_NAMES = {};
    public static final int NAME_SEED;
    private static int decodeIndex;
    private static int decodeStep;
    private static int sequenceIndex;
    private static int sequenceStep;
    private static long xorKey;
    private RVEHandlerSource source;
    private RoomSQLiteQuery query;

    static {
        NAME_SEED = 117;
        decodeIndex = 0;
        decodeStep = 1;
        sequenceIndex = 0;
        sequenceStep = 1;
        xorKey = 8417238965079589952L;
    }

    RVEHandlerSource$4(RVEHandlerSource source, RoomSQLiteQuery query) {
        this.source = source;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        int next = sequenceStep + 107;
        sequenceIndex = next % 128;
        int rem = next % 2;
        MiniAppLocalInfo miniAppInfo = loadInfo();
        int i = sequenceStep + 39;
        sequenceIndex = i % 128;
        if (i % 2 == 0) {
            return miniAppInfo;
        }
        try {
            int i2 = 21 / 0;
            return miniAppInfo;
        } catch (Throwable th) {
            throw th;
        }
    }

    private MiniAppLocalInfo loadInfo() throws Exception {
        try {
            Cursor cursor = DbQueries.query(RVEHandlerSource.getDatabase(this.source), this.query, false, null);
            MiniAppLocalInfo miniAppLocalInfo = null;
            try {
                int threadPriority = 59263 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] objArr = new Object[1];
                decodeChars(threadPriority, new char[]{}, objArr);
                int columnIndexOrThrow = CursorUtil.getColumnIndex(cursor, ((String) objArr[0]).intern());
                int i = 14369 - KeyEvent.normalizeMetaState(0);
                Object[] objArr2 = new Object[1];
                decodeChars(i, new char[]{}, objArr2);
                int read = CursorUtil.getColumnIndex(cursor, ((String) objArr2[0]).intern());
                if (cursor.moveToFirst()) {
                    int i2 = sequenceStep + 119;
                    sequenceIndex = i2 % 128;
                    int rem = i2 % 2;
                    boolean firstIsNull = cursor.isNull(columnIndexOrThrow);
                    if (rem != 0) {
                        // Dereferences null on purpose, so this branch always throws
                        ((RVEHandlerSource$4) null).superHashCode();
                    }
                    String str;
                    if (!firstIsNull) {
                        str = cursor.getString(columnIndexOrThrow);
                    } else {
                        int i3 = sequenceIndex + 27;
                        sequenceStep = i3 % 128;
                        int rem2 = i3 % 2;
                        str = null;
                    }
                    String str2 = !cursor.isNull(read) ? cursor.getString(read) : null;
                    miniAppLocalInfo = new MiniAppLocalInfo(str, str2);
                }
            } catch (Throwable th) {
                cursor.close();
                this.query.release();
                throw th;
            }
            cursor.close();
            this.query.release();
            return miniAppLocalInfo;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Decodes an obfuscated string into out[0]; each character step runs through reflected helper methods
    private static void decodeChars(int key, char[] encoded, Object[] out) {
        try {
            CipherState state = new CipherState();
            state.key = key;
            int length = encoded.length;
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                if ((state.index < encoded.length ? 51 : 54) != 51) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if ((state.index < encoded.length ? 13 : 87) != 13) {
                            String s = new String(chars);
                            int i1 = decodeStep + 71;
                            decodeIndex = i1 % 128;
                            int i2 = i1 % 2;
                            out[0] = s;
                            return;
                        }
                        try {
                            chars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(1149731116);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(40
                                            - TextUtils.indexOf("", '0'),
                                            (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                            1707 - (ViewConfiguration.getScrollBarSize() >> 8)))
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
                        } catch (Exception e) {
                            throw e;
                        }
                        int i1 = decodeStep + 109;
                        decodeIndex = i1 % 128;
                        int i2 = i1 % 2;
                    }
                }
                int index;
                int index1;
                try {
                    index = state.index;
                    index1 = state.index;
                } catch (Exception e) {
                    throw e;
                }
                char c = encoded[index1];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class helperClass = (Class) ReflectionCache.loadClass(3
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 39133), 233 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] nameOut = new Object[1];
                        decodeString(b, b1, (byte) (b1 + 1), nameOut);
                        method = helperClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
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
                values[index] = longValue ^ (xorKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 41, (char) (ViewConfiguration.getTouchSlop() >> 8),
                                (KeyEvent.getMaxKeyCode() >> 16) + 1707)).getMethod("", Object.class, Object.class);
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
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string into out[0] from the bytes of ENCODED_NAMES
    private static void decodeString(short start, byte offset, byte count, Object[] out) {
        int length = 1 - count * 4;
        int value = start * 2 + 111;
        byte[] data = ENCODED_NAMES;
        int position = offset + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int i;
        if (data == null) {
            value = -value + last;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -data[position] + value;
            i = next;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
