/*
 * Holds a Gson-mapped response with msisdn, message and errorCode fields. The two onWebViewPause
 * accessors hand back the error code and the message. toString builds its format pattern at run
 * time through decodeChars, which converts characters by calling helper methods found by
 * reflection and cached in ReflectionCache. Every accessor also steps static counters that all
 * instances share.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class createEmbedView implements onWebViewPause {
    public static final byte[] EMPTY_BYTES = new byte[]{};
    public static final int DECODE_MASK = 47;
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Mutable static, but only read here: decodeChars mixes it with a fixed constant and XORs the
     * result into every intermediate value.
     */
    private static long KEY_SEED = -4077465355294515846L;
    /**
     * Gson fills this from the JSON key "msisdn"; inside this class it is read only by toString.
     */
    @SerializedName("msisdn")
    private String msisdn;
    @SerializedName("message")
    private String message;
    @SerializedName("errorCode")
    private String errorCode;

    @Override
    public final String read() {
        int i = counterB + 77;
        // Adding and then taking modulo 128 keeps counterA and counterB within 0..127 however
        // often the accessors run.
        counterA = i % 128;
        int i2 = i % 2;
        try {
            // The field is copied into a local before the counter update, so the value returned is
            // the one read at this point.
            String errorCode = this.errorCode;
            int i3 = counterA + 73;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            return errorCode;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final String write() {
        int i = counterA + 111;
        counterB = i % 128;
        String message;
        if ((i % 2 == 0 ? 2 : 38) != 38) {
            message = this.message;
            try {
                int i2 = 27 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            message = this.message;
        }
        int i3 = counterB + 25;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return message;
    }

    @Override
    public String toString() {
        int i = counterA + 93;
        counterB = i % 128;
        int i2 = i % 2;
        // The array order sets the placeholder order: the pattern's first, second and third
        // arguments receive msisdn, errorCode and message.
        Object[] objArr = new Object[3];
        objArr[0] = this.msisdn;
        objArr[1] = this.errorCode;
        objArr[2] = this.message;
        Object[] objArr2 = new Object[1];
        // decodeChars writes the pattern into objArr2[0]; its first argument becomes the
        // removeMonitor seed.
        decodeChars(32587 + TextUtils.indexOf("", "", 0), new char[]{}, objArr2);
        // intern() returns the pooled canonical instance of the decoded pattern before
        // String.format uses it.
        String format = String.format(((String) objArr2[0]).intern(), objArr);
        int i3 = counterA + 49;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return format;
    }

    // Decodes the given chars through reflectively resolved helpers and stores the result in objArr[0].
    private static void decodeChars(int i, char[] cArr, Object[] objArr) {
        try {
            // The removeMonitor carries the seed and the loop index write, and is passed to each
            // helper call, so those calls share state from one character to the next.
            removeMonitor removemonitor = new removeMonitor();
            removemonitor.seed = i;
            int length = cArr.length;
            long[] jArr = new long[length];
            removemonitor.write = 0;
            // The loop never increments write itself, so it moves forward only through the second
            // reflective call.
            while (removemonitor.write < cArr.length) {
                int i2 = removemonitor.write;
                char c = cArr[removemonitor.write];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = removemonitor;
                    args[1] = removemonitor;
                    args[0] = (int) c;
                    // Method lookups are cached under fixed integer keys, so the
                    // ReflectionCache.read and getMethod resolution runs once and later characters
                    // reuse the stored Method.
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        int i3 = 3 - KeyEvent.getDeadChar(0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class helperClass = (Class) ReflectionCache.read(i3,
                                (char) (39135
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 233);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) b1, nameOut);
                        // The helper takes (int, Object, Object) and is invoked with a null
                        // receiver, so it must be static.
                        method = helperClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    // The result is unboxed from Long, so a null return would raise
                    // NullPointerException here.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // unwrapping rethrows the helper's own exception, while a throwable with no
                    // cause propagates unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // XOR with the fixed mask can be reversed: applying the same mask again restores
                // the helper's value.
                jArr[i2] = value ^ (KEY_SEED ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = removemonitor;
                    args[0] = removemonitor;
                    // The same cache key is used in the second loop, so whichever loop resolves
                    // this method first serves both.
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int i3 = 41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        char c1 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.read(i3, c1,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1708))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] cArr2 = new char[length];
            removemonitor.write = 0;
            while (removemonitor.write < cArr.length) {
                try {
                    // The cast through int to char keeps only the low 16 bits of each long.
                    cArr2[removemonitor.write] = (char) ((int) jArr[removemonitor.write]);
                    try {
                        Object[] args = new Object[2];
                        args[1] = removemonitor;
                        args[0] = removemonitor;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(41
                                    - ExpandableListView.getPackedPositionType(0L),
                                    (char) View.MeasureSpec.getMode(0), View.MeasureSpec.getMode(0) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                } catch (Exception e) {
                    throw e;
                }
                int i4 = decodeIndexA + 79;
                decodeIndexB = i4 % 128;
                int i5 = i4 % 2;
            }
            String result = new String(cArr2);
            int i6 = decodeIndexB + 89;
            decodeIndexA = i6 % 128;
            int i7 = i6 % 2;
            objArr[0] = result;
        } catch (Throwable th3) {
            // rethrow lets any throwable, checked ones included, leave the method without being
            // wrapped.
            throw rethrow(th3);
        }
    }

    private static void decodeName(short s, int i, short s2, Object[] objArr) {
        // The array length is 1 - s2 * 2. The single call passes zeros, which gives length 1, so
        // the loop stores one byte and returns when i6 equals i5 without ever reading bArr.
        int i2 = 1 - s2 * 2;
        byte[] bArr = EMPTY_BYTES;
        int i3 = 111 - s * 3;
        int i4 = 3 - i * 2;
        byte[] bArr2 = new byte[i2];
        int i5 = i2 - 1;
        int i6;
        if (bArr == null) {
            i3 = i4 + i5;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            bArr2[i6] = (byte) i3;
            int i7 = i6 + 1;
            if (i6 == i5) {
                // This String constructor uses 0 as the high byte of each char, so each byte b
                // becomes the char (b & 0xff).
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i4++;
            byte b = bArr[i4];
            i6 = i7;
            i3 = b + i3;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so no throws clause is needed there; the
     * cast is erased and the original throwable is thrown as is. The return type lets callers
     * write throw rethrow(...) so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
