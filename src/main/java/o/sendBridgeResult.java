/*
 * Binds a view whose root is a FrameLayout, exposing that one instance both as the root and as the
 * frame field. When of is given a null view, it builds its exception message at run time through
 * decode. decode maps a character table through a method found by reflection, gets an int key the
 * same way, and assembles characters by reading index arrays back to front. Method objects found
 * by reflection are cached in ReflectionCache.methodCache under fixed integer keys, so each lookup
 * runs once per key. The static counters are shared by every call and advanced modulo 128, and
 * their parity picks between branches.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public final class sendBridgeResult implements ViewBinding {
    public static final int magic = 182;
    /**
     * Supplies the per-step increments buildName adds after the first byte of a name.
     */
    public static final byte[] encodedBytes = {};
    private static int stateB = 1;
    private static int counterB = 1;
    private static int counterA = 0;
    private static boolean flagA = true;
    private static boolean flagB = true;
    private static int stateA = 0;
    /**
     * The table decode indexes into; decode maps a copy of it, so this field is never modified.
     */
    private static char[] charTable = {};
    /**
     * Passed to a method found by reflection, whose int result decode subtracts from every
     * assembled character.
     */
    private static int seedValue = 1750093872;
    private FrameLayout frame;
    /**
     * Holds the root; of passes the same FrameLayout here and to frame.
     */
    private final FrameLayout layout;

    private sendBridgeResult(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.layout = frameLayout;
        this.frame = frameLayout2;
    }

    public final FrameLayout getRoot() { return layout; }

    /**
     * The view is cast to FrameLayout, so a root of any other type fails with ClassCastException
     * before a binding is built.
     */
    public static sendBridgeResult of(View view) {
        // Advances the shared counters; only the parity of their sums affects which return path is
        // taken.
        int i2 = stateA + 59;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            sendBridgeResult sendbridgeresult = new sendBridgeResult(frameLayout, frameLayout);
            int i4 = stateB + 91;
            stateA = i4 % 128;
            // When stateB + 91 is even, the binding is returned at once.
            if (!(i4 % 2 != 0)) {
                return sendbridgeresult;
            }
            try {
                Object obj = null;
                obj.hashCode();
                return sendbridgeresult;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            // decode writes its string into this one-slot array, which acts as an out-parameter.
            Object[] objArr = new Object[1];
            decode(null, new byte[0], 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), null, objArr);
            // intern returns the canonical instance of the message before it becomes the
            // NullPointerException text.
            throw new NullPointerException(((String) objArr[0]).intern());
        }
    }

    // Decodes a string from the character table; the result is stored in objArr[0]
    private static void decode(int[] iArr, byte[] bArr, int offset, char[] cArr, Object[] objArr) {
        // Every throwable, checked or not, leaves through sneakyThrow unchanged, so the caller
        // sees the original type without it being declared.
        try {
            // Holds keyLength and the read cursor; the assembly loops below pass it twice to a
            // method found by reflection after each character.
            DecodeState state = new DecodeState();
            char[] cArr2 = charTable;
            if (cArr2 != null) {
                // Mapped characters go into a fresh array of equal length, and cArr2 is switched
                // to it only after the loop finishes.
                char[] cArr3 = new char[cArr2.length];
                int i6 = counterA + 115;
                counterB = i6 % 128;
                int i7 = i6 % 2;
                int i8 = 0;
                while (true) {
                    if (!(i8 < cArr2.length)) {
                        break;
                    }
                    int i9 = counterA + 25;
                    counterB = i9 % 128;
                    // Both parity branches map the character through the same method, cached under
                    // 898008510, so whichever branch runs first fills the cache for both.
                    if (i9 % 2 == 0) {
                        char c = cArr2[i8];
                        char charValue;
                        try {
                            Object[] objArr2 = new Object[1];
                            objArr2[0] = Integer.valueOf(c);
                            Object obj2 = ReflectionCache.methodCache.get(898008510);
                            if (obj2 == null) {
                                int lastIndex = TextUtils.lastIndexOf("", '0') + 21;
                                float length = PointF.length(0.0F, 0.0F);
                                // The class comes from ReflectionCache.read, with arguments
                                // computed from platform calls on fixed inputs; the method takes
                                // one int and returns a Character.
                                obj2 = ((Class) ReflectionCache.read(lastIndex, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), TextUtils.indexOf("", '0', 0, 0) + 1688)).getMethod("", Integer.TYPE);
                                ReflectionCache.methodCache.put(898008510, obj2);
                            }
                            charValue = ((Character) ((Method) obj2).invoke(null, objArr2)).charValue();
                        } catch (Throwable th) {
                            // Method.invoke wraps a failure of the target in
                            // InvocationTargetException, so the cause is rethrown to expose the
                            // real failure; a throwable with no cause is rethrown as is.
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        cArr3[i8] = charValue;
                        i8 += 0;
                    } else {
                        char c2 = cArr2[i8];
                        char charValue;
                        try {
                            Object[] objArr3 = new Object[1];
                            objArr3[0] = Integer.valueOf(c2);
                            Object obj4 = ReflectionCache.methodCache.get(898008510);
                            if (obj4 == null) {
                                int blue = Color.blue(0);
                                char tapTimeout = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                obj4 = ((Class) ReflectionCache.read(blue + 20, tapTimeout, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1687)).getMethod("", Integer.TYPE);
                                ReflectionCache.methodCache.put(898008510, obj4);
                            }
                            charValue = ((Character) ((Method) obj4).invoke(null, objArr3)).charValue();
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                        cArr3[i8] = charValue;
                        i8++;
                    }
                }
                // From here on, every lookup uses the mapped copy, not charTable.
                cArr2 = cArr3;
            }
            // The key is computed once per call and applied to every character in whichever branch
            // runs.
            int i10 = seedValue;
            int intValue;
            try {
                Object[] objArr4 = new Object[1];
                objArr4[0] = Integer.valueOf(i10);
                Object obj6 = ReflectionCache.methodCache.get(-13824172);
                if (obj6 == null) {
                    int minimumFlingVelocity = 3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char c3 = (char) (53819 - AndroidCharacter.getMirror('0'));
                    int fadingEdgeLength = 1562 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    byte b = (byte) 0;
                    byte b2 = b;
                    Object[] objArr5 = new Object[1];
                    // buildName produces the name of the int-to-Integer key method that is looked
                    // up under -13824172.
                    buildName(b, b2, (byte) (b2 - 1), objArr5);
                    obj6 = ((Class) ReflectionCache.read(minimumFlingVelocity, c3, fadingEdgeLength)).getMethod((String) objArr5[0], Integer.TYPE);
                    ReflectionCache.methodCache.put(-13824172, obj6);
                }
                intValue = ((Integer) ((Method) obj6).invoke(null, objArr4)).intValue();
            } catch (Throwable th6) {
                Throwable cause6 = th6.getCause();
                if (cause6 == null) {
                    throw th6;
                }
                throw cause6;
            }
            // flagA starts true and no method in this class assigns it, so this first branch,
            // driven by bArr, is the one that runs.
            if ((flagA ? 23 : '3') == 23) {
                int i11 = counterA + 39;
                counterB = i11 % 128;
                int i12 = i11 % 2;
                // Output position i takes table[bArr[len-1-i] + offset] - key. With bArr {2, 5},
                // offset 1 and key 3, position 0 is table[6]-3 and position 1 is table[3]-3.
                state.keyLength = bArr.length;
                char[] cArr4 = new char[state.keyLength];
                state.read = 0;
                // The body never changes state.read itself; the cursor moves only inside the
                // method called below with state as both arguments.
                while (state.read < state.keyLength) {
                    try {
                        cArr4[state.read] = (char) (cArr2[bArr[(state.keyLength - 1) - state.read] + offset] - intValue);
                        try {
                            Object[] objArr6 = new Object[2];
                            objArr6[1] = state;
                            objArr6[0] = state;
                            Object obj7 = ReflectionCache.methodCache.get(15937872);
                            if (obj7 == null) {
                                int mirror = 51 - AndroidCharacter.getMirror('0');
                                char scrollBarFadeDuration = (char) (44459 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                int rgb2 = Color.rgb(0, 0, 0);
                                byte b3 = (byte) 1;
                                byte b4 = (byte) (b3 - 1);
                                Object[] objArr7 = new Object[1];
                                buildName(b3, b4, (byte) (b4 - 1), objArr7);
                                // This method is cached under 15937872 and takes two Object
                                // parameters; the three call sites that may resolve it share that
                                // key.
                                obj7 = ((Class) ReflectionCache.read(mirror, scrollBarFadeDuration, 16778485 + rgb2)).getMethod((String) objArr7[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(15937872, obj7);
                            }
                            ((Method) obj7).invoke(null, objArr6);
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 == null) {
                                throw th3;
                            }
                            throw cause3;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                    int i15 = counterB + 107;
                    counterA = i15 % 128;
                    int i16 = i15 % 2;
                }
                // The reversed, key-shifted characters become the result in objArr[0].
                objArr[0] = new String(cArr4);
            } else if (flagB) {
                state.keyLength = cArr.length;
                char[] cArr5 = new char[state.keyLength];
                state.read = 0;
                while (true) {
                    if (!(state.read < state.keyLength)) {
                        break;
                    }
                    int i13 = counterB + 53;
                    counterA = i13 % 128;
                    if (i13 % 2 != 0) {
                        try {
                            cArr5[state.read] = (char) (cArr2[cArr[state.keyLength % 1 >>> state.read] / offset] << intValue);
                            try {
                                Object[] objArr8 = new Object[2];
                                objArr8[1] = state;
                                objArr8[0] = state;
                                Object obj8 = ReflectionCache.methodCache.get(15937872);
                                if (obj8 == null) {
                                    int argb = 3 - Color.argb(0, 0, 0, 0);
                                    char scrollBarFadeDuration2 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44459);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    byte b4 = (byte) 1;
                                    byte b5 = (byte) (b4 - 1);
                                    Object[] objArr9 = new Object[1];
                                    buildName(b4, b5, (byte) (b5 - 1), objArr9);
                                    obj8 = ((Class) ReflectionCache.read(argb, scrollBarFadeDuration2, 1270 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).getMethod((String) objArr9[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(15937872, obj8);
                                }
                                ((Method) obj8).invoke(null, objArr8);
                            } catch (Throwable th4) {
                                Throwable cause4 = th4.getCause();
                                if (cause4 == null) {
                                    throw th4;
                                }
                                throw cause4;
                            }
                        } catch (Exception e2) {
                            throw e2;
                        }
                    } else {
                        try {
                            cArr5[state.read] = (char) (cArr2[cArr[(state.keyLength - 1) - state.read] - offset] - intValue);
                            try {
                                Object[] objArr10 = new Object[2];
                                objArr10[1] = state;
                                objArr10[0] = state;
                                Object obj9 = ReflectionCache.methodCache.get(15937872);
                                if (obj9 == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int nanosSign = 4 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    char keyCodeFromString = (char) (44459 + KeyEvent.keyCodeFromString(""));
                                    int keyCodeFromString2 = KeyEvent.keyCodeFromString("") + 1269;
                                    byte b5 = (byte) 1;
                                    byte b6 = (byte) (b5 - 1);
                                    Object[] objArr11 = new Object[1];
                                    buildName(b5, b6, (byte) (b6 - 1), objArr11);
                                    obj9 = ((Class) ReflectionCache.read(nanosSign, keyCodeFromString, keyCodeFromString2)).getMethod((String) objArr11[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(15937872, obj9);
                                }
                                ((Method) obj9).invoke(null, objArr10);
                            } catch (Throwable th5) {
                                Throwable cause5 = th5.getCause();
                                if (cause5 == null) {
                                    throw th5;
                                }
                                throw cause5;
                            }
                        } catch (Exception e3) {
                            throw e3;
                        }
                    }
                }
                objArr[0] = new String(cArr5);
            } else {
                // Final branch, driven by iArr, where the loop moves state.read itself instead of
                // calling the cursor method.
                state.keyLength = iArr.length;
                char[] cArr6 = new char[state.keyLength];
                state.read = 0;
                while (state.read < state.keyLength) {
                    int i14 = counterA + 113;
                    counterB = i14 % 128;
                    if (i14 % 2 == 0) {
                        cArr6[state.read] = (char) (cArr2[iArr[state.keyLength % 1 >>> state.read] - offset] / intValue);
                        state.read += 0;
                    } else {
                        // Same reverse lookup as the cArr branch: position i takes
                        // table[iArr[len-1-i] - offset] - key.
                        cArr6[state.read] = (char) (cArr2[iArr[(state.keyLength - 1) - state.read] - offset] - intValue);
                        state.read++;
                    }
                }
                objArr[0] = new String(cArr6);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Builds a method name from encodedBytes; the result is stored in objArr[0]
    private static void buildName(byte b, short s, short s2, Object[] objArr) {
        // The first byte is 65 + 8*b, the length is 4*s + 1 and the read index starts at s2 + 4.
        // Every call in this class passes s = 0, which gives a one-byte name, so the loop exits
        // before reading encodedBytes.
        int i2 = (b * 8) + 65;
        int length = (s * 4) + 1;
        int i3 = s2 + 4;
        byte[] bArr = encodedBytes;
        byte[] bArr2 = new byte[length];
        int i = 0;
        // With no byte array, the length is added to the first byte.
        if (bArr == null) {
            i2 += length;
        }
        while (true) {
            int i4 = i + 1;
            // Each byte is stored before the length check, so a name always holds at least its
            // first byte.
            bArr2[i] = (byte) i2;
            if (!(i4 == length)) {
                i3 += 1;
                // After the first byte, each byte is the previous one plus encodedBytes at the
                // next index.
                i2 += bArr[i3];
                i = i4;
            } else {
                // The hibyte constructor with 0 turns each byte into a char in 0 to 255, with no
                // charset decoding.
                objArr[0] = new String(bArr2, 0);
                return;
            }
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unwrapped. The
        // RuntimeException return type lets callers write throw sneakyThrow(th) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
