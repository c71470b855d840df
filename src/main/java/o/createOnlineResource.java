/*
 * Describes a CREATE_ONLINE_RESOURCE message built on startFallback. The constructor passes that
 * constant to the base class, and equals and hashCode both defer to the base for their result.
 * toString puts a label in front of the base text and ends it with '}'. decodeString builds that
 * label at runtime: it shifts each input character, passes it through a static method found by
 * reflection, and can rotate or reverse the result. Looked-up methods are stored in
 * ReflectionCache.cache under fixed integer keys so later calls reuse them. The static counters
 * stateA/stateB and lastA/lastB are shared by all instances and updated as calls run.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class createOnlineResource extends startFallback {
    public static final byte[] dataBytes = new byte[]{};
    public static final int keyBase = 248;
    /**
     * Each update takes the other counter of the pair plus a constant, then applies % 128, so the
     * counters stay in 0..127 as long as they start non-negative.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int lastA = 0;
    private static int lastB = 1;
    /**
     * Passed as the second int argument to the reflected per-character method for every character
     * decodeString produces.
     */
    private static int keyValue = 1972952984;

    public createOnlineResource() {
        super(setJsapiList.CREATE_ONLINE_RESOURCE);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        char[] cArr = {};
        Object[] objArr = new Object[1];
        // decodeString gives back nothing and writes its string into objArr[0]; the arguments are
        // the reverse flag, the rotation amount, the per-character shift and the output length.
        decodeString(false, cArr, KeyEvent.getDeadChar(0, 0) + 12, (byte) KeyEvent.getModifierMetaStateMask() + 269, (ViewConfiguration.getTouchSlop() >> 8) + 40, objArr);
        // The decoded label is interned before the base class text and the closing brace are
        // appended.
        String s = builder.append(((String) objArr[0]).intern()).append(super.toString()).append('}').toString();
        lastB = (lastA + 111) % 128;
        return s;
    }

    @Override
    public final boolean equals(Object obj) {
        lastA = (lastB + 83) % 128;
        // An object that is the same reference is always equal, and no base comparison is needed.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof createOnlineResource)) {
            int i = lastA + 103;
            lastB = i % 128;
            return i % 2 == 0;
        }
        // Two createOnlineResource objects are compared only on the state the base class compares.
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        lastA = (lastB + 55) % 128;
        // The hash comes only from the base class, which matches equals deferring to the base for
        // same-type objects.
        int hashCode = super.hashCode();
        lastA = (lastB + 61) % 128;
        return hashCode;
    }

    // Decodes the obfuscated characters in cArr and stores the resulting string in objArr[0].
    private static void decodeString(boolean z, char[] cArr, int i, int i2, int i3, Object[] objArr) {
        // Any Throwable from the body is rethrown through sneakyThrow, which lets checked
        // exceptions from reflection leave without a throws clause.
        try {
            DecodeState3 decodeState3 = new DecodeState3();
            // Output has i3 characters, so cArr must hold at least i3 entries or the read at the
            // current index fails.
            char[] cArr2 = new char[i3];
            decodeState3.index = 0;
            while (decodeState3.index < i3) {
                stateB = (stateA + 59) % 128;
                decodeState3.current = cArr[decodeState3.index];
                // Adds the shift i2 and narrows to char, which keeps only the low 16 bits of the
                // sum.
                cArr2[decodeState3.index] = (char) (i2 + decodeState3.current);
                int index = decodeState3.index;
                char c = cArr2[index];
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = keyValue;
                    objArr2[0] = (int) c;
                    // On a cache miss the class is resolved through ReflectionCache.read and the
                    // method is then stored, so later characters skip the lookup.
                    Object obj = ReflectionCache.cache.get(1275234762);
                    if (obj == null) {
                        obj = ((Class) ReflectionCache.read(KeyEvent.keyCodeFromString("") + 15, (char) (-1 - TextUtils.lastIndexOf("", '0')), TextUtils.indexOf("", "", 0) + 1838)).getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(1275234762, obj);
                    }
                    // The shifted character is replaced by the result of calling the reflected
                    // method with (character, keyValue).
                    c = (Character) ((Method) obj).invoke(null, objArr2);
                } catch (Throwable th) {
                    // Reflective calls wrap the target's exception, so its cause is rethrown to
                    // surface the real error; when there is no cause, the original throwable is
                    // rethrown as is.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                cArr2[index] = c;
                try {
                    Object[] objArr3 = new Object[2];
                    // The same DecodeState3 is passed as both arguments, and the loop never
                    // advances index itself, so this call must move index forward for the loop to
                    // finish.
                    objArr3[1] = decodeState3;
                    objArr3[0] = decodeState3;
                    Object obj2 = ReflectionCache.cache.get(-682232408);
                    if (obj2 == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        byte b = (byte) 0;
                        Object[] objArr4 = new Object[1];
                        // decodeBytes supplies the method name that getMethod looks up.
                        decodeBytes(b, b, (byte) (b - 1), objArr4);
                        obj2 = ((Class) ReflectionCache.read((KeyEvent.getMaxKeyCode() >> 16) + 3, (char) Color.green(0), (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1247)).getMethod((String) objArr4[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-682232408, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr3);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 == null) {
                        throw th2;
                    }
                    throw cause2;
                }
            }
            // Rotates left by i. For example, with i3 = 5, i = 2 and "abcde", the copy puts "ab"
            // at positions 3..4 and "cde" at 0..2, giving "cdeab"; i must not be larger than i3.
            if (i > 0) {
                decodeState3.offset = i;
                char[] cArr3 = new char[i3];
                System.arraycopy(cArr2, 0, cArr3, 0, i3);
                System.arraycopy(cArr3, 0, cArr2, 0 + (i3 - decodeState3.offset), decodeState3.offset);
                System.arraycopy(cArr3, decodeState3.offset, cArr2, 0, 0 + (i3 - decodeState3.offset));
            }
            // Reversal happens only when z is set; the start index is chosen by the parity of
            // stateB + 105.
            if (z) {
                int i4 = stateB + 105;
                stateA = i4 % 128;
                char[] cArr3;
                if (i4 % 2 != 0) {
                    cArr3 = new char[i3];
                    decodeState3.index = 1;
                } else {
                    cArr3 = new char[i3];
                    decodeState3.index = 0;
                }
                // Reverses the decoded characters
                while (decodeState3.index < i3) {
                    stateB = (stateA + 83) % 128;
                    // Mirror indexing: with i3 = 4, position 0 takes cArr2[3] and position 3 takes
                    // cArr2[0].
                    cArr3[decodeState3.index] = cArr2[(i3 - decodeState3.index) - 1];
                    try {
                        Object[] objArr4 = new Object[2];
                        objArr4[1] = decodeState3;
                        objArr4[0] = decodeState3;
                        Object obj3 = ReflectionCache.cache.get(-682232408);
                        if (obj3 == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            byte b = (byte) 0;
                            Object[] objArr5 = new Object[1];
                            decodeBytes(b, b, (byte) (b - 1), objArr5);
                            obj3 = ((Class) ReflectionCache.read((complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 3, (char) TextUtils.indexOf("", ""), 1249 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).getMethod((String) objArr5[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-682232408, obj3);
                        }
                        ((Method) obj3).invoke(null, objArr4);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 == null) {
                            throw th3;
                        }
                        throw cause3;
                    }
                }
                // The reversed buffer replaces the decoded one, so the string below is built from
                // it.
                cArr2 = cArr3;
            }
            String s = new String(cArr2);
            stateA = (stateB + 51) % 128;
            objArr[0] = s;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Builds a string from dataBytes and stores it in objArr[0].
    private static void decodeBytes(byte b, int i, byte b2, Object[] objArr) {
        // Output length is 1 - 3*i and the first byte is 98 - 3*b; each later byte adds
        // dataBytes[i4] to the running value, with i4 starting at b2 + 4 and moving forward one
        // step per byte.
        byte[] bArr = dataBytes;
        int i2 = 1 - (i * 3);
        int i3 = 98 - (b * 3);
        int i4 = b2 + 4;
        byte[] bArr2 = new byte[i2];
        int i5;
        if (bArr == null) {
            i3 = i2 + i4;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bArr2[i5] = (byte) i3;
            i5++;
            i4++;
            if (i5 == i2) {
                // The legacy String(byte[], int) constructor puts each byte in a char whose high
                // byte is 0.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i3 += bArr[i4];
        }
    }

    @Override
    protected final BinaryBuffer writePayload(BinaryBuffer getvalidsubresmimelist) {
        // The buffer comes back unchanged, so no payload bytes are written for this message.
        int i = lastB + 31;
        lastA = i % 128;
        if (i % 2 != 0) {
            ((createOnlineResource) null).superHashCode();
        }
        lastA = (lastB + 91) % 128;
        return getvalidsubresmimelist;
    }

    @Override
    protected final void readPayload(BinaryBuffer getvalidsubresmimelist) {
        // No payload is read for this message.
        int i = lastA + 103;
        lastB = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable is thrown as is; the
     * RuntimeException return type lets callers write "throw sneakyThrow(t)" so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
