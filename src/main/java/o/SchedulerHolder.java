package o;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class SchedulerHolder {
    private static final Migration instance;
    private static int readSlot = 1;
    private static int writeSlot = 0;

    static {
        Migration impl;
        int i;
        Migration scheduler = new Migration(9, 10) {
            public static final byte[] EMPTY_BYTES = {};
            private static int transformToggle = 1;
            public static final int DECODE_MASK = 252;
            private static int[] keySchedule = {};
            private static int transformSeed = 0;
            private static int configureToggle = 0;
            private static int configureSeed = 1;

            @Override
            public final void migrate(SupportSQLiteDatabase timerOnce) {
                int i = configureSeed + 87;
                configureToggle = i % 128;
                int i2 = i % 2;
                Intrinsics.checkNotNullParameter(timerOnce, "");
                Object[] objArr = new Object[1];
                try {
                    transform(55 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), new int[0], objArr);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
                timerOnce.execSQL(((String) objArr[0]).intern());
                i = configureToggle + 45;
                configureSeed = i % 128;
                if (i % 2 == 0) {
                    Object[] nullArray = null;
                    int length = nullArray.length;
                }
            }

            // Passes checked exceptions from transform on unchanged.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            private static void decodeString(byte b, byte b2, short s, Object[] objArr) {
                byte[] bArr = EMPTY_BYTES;
                int length = 1 - s * 2;
                int index = b2 * 2 + 4;
                int value = 105 - b;
                byte[] out = new byte[length];
                int last = length - 1;
                int pos;
                if (bArr == null) {
                    int previous = index;
                    index++;
                    value = previous + last;
                    pos = 0;
                } else {
                    pos = 0;
                }
                while (true) {
                    out[pos] = (byte) value;
                    if (pos == last) {
                        objArr[0] = new String(out, 0);
                        return;
                    }
                    pos++;
                    byte next = bArr[index];
                    index++;
                    value += next;
                }
            }

            private static void transform(int i, int[] iArr, Object[] objArr) throws Throwable {
                CipherState cipherState = new CipherState();
                char[] cArr = new char[4];
                char[] cArr2 = new char[(iArr.length * 2)];
                int[] iArr2 = keySchedule;
                if (iArr2 != null) {
                    int length = iArr2.length;
                    int[] iArr3 = new int[length];
                    int i2 = 0;
                    while (i2 < length) {
                        int i3 = transformSeed + 107;
                        transformToggle = i3 % 128;
                        if (i3 % 2 == 0) {
                            int key = iArr2[i2];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.methods.get(-499357890);
                                if (method == null) {
                                    int i4 = 3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class<?> clazz = (Class<?>) ReflectionCache.read(i4,
                                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            865 - ExpandableListView.getPackedPositionGroup(0L));
                                    byte b = (byte) 1;
                                    byte b1 = (byte) (b - 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeString(b, b1, (byte) b1, nameHolder);
                                    method = clazz.getMethod((String) nameHolder[0], int.class);
                                    ReflectionCache.methods.put(-499357890, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            iArr3[i2] = intValue;
                            i2 += 0;
                            continue;
                        }
                        int key = iArr2[i2];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(-499357890);
                            if (method == null) {
                                Class<?> clazz = (Class<?>) ReflectionCache.read(2
                                        - (byte) KeyEvent.getModifierMetaStateMask(), (char) Color.alpha(0),
                                        864 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte b = (byte) 1;
                                byte b1 = (byte) (b - 1);
                                Object[] nameHolder = new Object[1];
                                decodeString(b, b1, (byte) b1, nameHolder);
                                method = clazz.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methods.put(-499357890, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        iArr3[i2] = intValue;
                        i2++;
                    }
                    iArr2 = iArr3;
                }
                int length = iArr2.length;
                int[] iArr4 = new int[length];
                int[] iArr5 = keySchedule;
                if ((iArr5 != null ? 1 : 0) == 1) {
                    int length2 = iArr5.length;
                    int[] iArr6 = new int[length2];
                    for (int i2 = 0; i2 < length2; i2++) {
                        int key = iArr5[i2];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(-499357890);
                            if (method == null) {
                                int i3 = 3 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                char c = (char) Gravity.getAbsoluteGravity(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class<?> clazz = (Class<?>) ReflectionCache.read(i3, c,
                                        866 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                byte b = (byte) 1;
                                byte b1 = (byte) (b - 1);
                                Object[] nameHolder = new Object[1];
                                decodeString(b, b1, (byte) b1, nameHolder);
                                method = clazz.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methods.put(-499357890, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        iArr6[i2] = intValue;
                    }
                    iArr5 = iArr6;
                }
                System.arraycopy(iArr5, 0, iArr4, 0, length);
                cipherState.blockIndex = 0;
                while (cipherState.blockIndex < iArr.length) {
                    int i4 = transformSeed + 119;
                    transformToggle = i4 % 128;
                    int i5 = i4 % 2;
                    cArr[0] = (char) (iArr[cipherState.blockIndex] >> 16);
                    cArr[1] = (char) iArr[cipherState.blockIndex];
                    cArr[2] = (char) (iArr[cipherState.blockIndex + 1] >> 16);
                    cArr[3] = (char) iArr[cipherState.blockIndex + 1];
                    cipherState.left = (cArr[0] << 16) + cArr[1];
                    cipherState.right = (cArr[2] << 16) + cArr[3];
                    CipherState.updateKeys(iArr4);
                    for (int round = 0; round < 16; round++) {
                        cipherState.left ^= iArr4[round];
                        int mixed = CipherState.write(cipherState.left);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipherState;
                            args[2] = cipherState;
                            args[1] = mixed;
                            args[0] = cipherState;
                            Object method = ReflectionCache.methods.get(222621426);
                            if (method == null) {
                                int i6 = 41 - (android.os.Process.myPid() >> 22);
                                char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 806);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class<?> clazz = (Class<?>) ReflectionCache.read(i6, c,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 670);
                                byte b = (byte) 2;
                                byte b1 = (byte) (b - 2);
                                Object[] nameHolder = new Object[1];
                                decodeString(b, b1, (byte) b1, nameHolder);
                                method = clazz.getMethod((String) nameHolder[0], Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.methods.put(222621426, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cipherState.left = cipherState.right;
                        cipherState.right = intValue;
                    }
                    int i6 = cipherState.left;
                    cipherState.left = cipherState.right;
                    cipherState.right = i6;
                    cipherState.right ^= iArr4[16];
                    cipherState.left ^= iArr4[17];
                    int i7 = cipherState.left;
                    int i8 = cipherState.right;
                    cArr[0] = (char) (cipherState.left >>> 16);
                    cArr[1] = (char) cipherState.left;
                    cArr[2] = (char) (cipherState.right >>> 16);
                    cArr[3] = (char) cipherState.right;
                    CipherState.updateKeys(iArr4);
                    cArr2[cipherState.blockIndex * 2] = cArr[0];
                    cArr2[(cipherState.blockIndex * 2) + 1] = cArr[1];
                    cArr2[(cipherState.blockIndex * 2) + 2] = cArr[2];
                    cArr2[(cipherState.blockIndex * 2) + 3] = cArr[3];
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = cipherState;
                        objArr2[0] = cipherState;
                        Object method = ReflectionCache.methods.get(-735829337);
                        if (method == null) {
                            int i9 = 41 - (ViewConfiguration.getTouchSlop() >> 8);
                            char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class<?> clazz = (Class<?>) ReflectionCache.read(i9, c,
                                    872 - (currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameHolder = new Object[1];
                            decodeString(b, b1, (byte) b1, nameHolder);
                            method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-735829337, method);
                        }
                        ((Method) method).invoke(null, objArr2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                objArr[0] = new String(cArr2, 0, i);
            }

        };
        try {
            impl = scheduler;
            instance = impl;
            i = readSlot + 37;
            writeSlot = i % 128;
        } catch (Exception e) {
            throw e;
        }
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public static final Migration getScheduler() {
        Migration scheduler;
        int i = readSlot + 123;
        writeSlot = i % 128;
        if (i % 2 == 0) {
            scheduler = instance;
        } else {
            scheduler = instance;
            Object[] objArr = null;
            int length = objArr.length;
        }
        return scheduler;
    }
}
