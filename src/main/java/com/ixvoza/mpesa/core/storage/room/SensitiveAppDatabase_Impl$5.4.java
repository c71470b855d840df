package com.ixvoza.mpesa.core.storage.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.RoomOpenHelper;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.IndexHolder;
import o.ReflectionCache;

final class SensitiveAppDatabase_Impl$5 extends RoomOpenHelper.TimerListener {
    public static final byte[] EMPTY_BYTES = {};
    private static int decodeIndexB;
    private static int decodeIndexA;
    private static int stateA;
    private static int stateB;
    private static long seed;
    private static char[] encoded;

    // Decodes length chars of the encoded table, starting at offset, into result[0].
    private static void decode(int length, int offset, char key, Object[] result) {
        try {
            IndexHolder holder = new IndexHolder();
            long[] values = new long[length];
            holder.index = 0;
            while ((holder.index < length ? 0 : 1) != 1) {
                int step = decodeIndexA + 57;
                decodeIndexB = step % 128;
                int parity = step % 2;
                int slot = holder.index;
                char ch = encoded[offset + holder.index];
                long longValue;
                try {
                    Object[] args = {(int) ch};
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class clazz = (Class) ReflectionCache.resolveClass(4
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                View.getDefaultSize(0, 0) + 1571);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        buildString(b, b1, (byte) b1, name);
                        method = clazz.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = holder.index;
                long seedValue = seed;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seedValue;
                    args[1] = position;
                    args[0] = longValue;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classIndex = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4;
                        char classKey = (char) (10171 - Color.argb(0, 0, 0, 0));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class clazz = (Class) ReflectionCache.resolveClass(classIndex, classKey,
                                1272
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        buildString(b, b1, (byte) (b1 + 1), name);
                        method = clazz.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[slot] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 26, (char) (26878 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                1812 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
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
            char[] chars = new char[length];
            try {
                holder.index = 0;
            } catch (Exception e) {
                throw e;
            }
            try {
                int step = decodeIndexA + 83;
                decodeIndexB = step % 128;
                int parity = step % 2;
            } catch (Exception e) {
                throw e;
            }
            while ((holder.index < length ? 1 : 0) != 0) {
                int step = decodeIndexA + 17;
                decodeIndexB = step % 128;
                if (step % 2 != 0) {
                    chars[holder.index] = (char) (int) values[holder.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 26;
                            char classKey = (char) (View.getDefaultSize(0, 0) + 26878);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.resolveClass(classIndex, classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1811))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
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
                        int parity = 76 / 0;
                        continue;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                chars[holder.index] = (char) (int) values[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getTouchSlop()
                                >> 8) + 26, (char) (26878 - TextUtils.indexOf("", "")),
                                View.MeasureSpec.getSize(0) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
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
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static void buildString(int i, byte b, short s, Object[] objArr) {
        int value = s * 2 + 119;
        int position = 4 - b * 4;
        int length = i * 3 + 1;
        byte[] table = EMPTY_BYTES;
        byte[] out = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            int next = position;
            next++;
            index = 0;
            value = position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                objArr[0] = new String(out, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            value = delta + value;
        }
    }

    @Override
    public final void read(SupportSQLiteDatabase timerOnce) {
        int i = stateA + 7;
        stateB = i % 128;
        int i2 = i % 2;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
