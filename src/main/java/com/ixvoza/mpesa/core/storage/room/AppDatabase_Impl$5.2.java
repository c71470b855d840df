package com.ixvoza.mpesa.core.storage.room;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import o.DatabaseCallbacks;
import o.IndexHolder;
import o.ReflectionCache;
import o.SupportDatabase;

final class AppDatabase_Impl$5 extends DatabaseCallbacks.Delegate {
    public static final byte[] ENCODED_NAMES = {};
    private static int firstIndex;
    private static int secondIndex;
    private static int stateB;
    private static int stateA;
    private static long seed;
    private static char[] data;

    // Decodes length chars of data, starting at offset, with the given key and stores the string in out[0].
    private static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            IndexHolder holder = new IndexHolder();
            long[] values = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                int counter = firstIndex + 83;
                secondIndex = counter % 128;
                int parity = counter % 2;
                int position = holder.index;
                char encoded = data[offset + holder.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.cache.get(45042844);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) ReflectionCache.findClass((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 2, (char) TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1571);
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zeroByte, (byte) zeroByte, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(45042844, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Rethrow the exception raised inside the reflective call
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                long index = holder.index;
                long currentSeed = seed;
                long result;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = currentSeed;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.cache.get(1271561666);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectionCache.findClass((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 3, (char) (10171 - Color.alpha(0)),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1272);
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zeroByte, (byte) (zeroByte + 1), name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(1271561666, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                values[position] = result;
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        int classArg = AndroidCharacter.getMirror('0') - 22;
                        char keyArg = (char) (26878 - TextUtils.getOffsetBefore("", 0));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.findClass(classArg, keyArg,
                                1812 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            char[] chars = new char[length];
            holder.index = 0;
            while (holder.index < length) {
                chars[holder.index] = (char) (int) values[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass(26 - KeyEvent.keyCodeFromString(""),
                                (char) (26878 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                1812 - View.getDefaultSize(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int counter = firstIndex + 19;
                secondIndex = counter % 128;
                int parity = counter % 2;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a name from ENCODED_NAMES and stores it in out[0].
    private static void decodeBytes(int start, byte size, short base, Object[] out) {
        int sourceIndex = 3 - start * 4;
        int length = 1 - size * 4;
        int current = base * 2 + 119;
        byte[] source = ENCODED_NAMES;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            current = -sourceIndex + length;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            sourceIndex++;
            result[position] = (byte) current;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[sourceIndex];
            position = next;
            current = -step + current;
        }
    }

    @Override
    public final void onCreate(SupportDatabase database) {
        int counter = stateB + 33;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        ((AppDatabase_Impl$5) null).superHashCode();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
