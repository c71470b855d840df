/*
 * Three extension entry points each check their priority argument and then throw
 * MissingImplementationError whose message is joined from two strings produced by the char-based
 * read helper. That helper transforms each character through methods found via ReflectionCache and
 * cached in ReflectionCache.methodCache; the byte-based read helper supplies one of those method
 * names. A separate private helper adapts a MainResourcePackage result into an
 * ExtensionPoint.LoggedIn resource and emits it on a FlowCollector. The static counters are read
 * and rewritten by the helpers, so they are shared state across all calls.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.Resource;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.commons.ErrorType;

import java.lang.reflect.Method;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import o.loans.Action;
import o.loans.ExtensionPoint;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class LoansExtensionManager extends BaseExtensionManager implements Action.Exception {
    /**
     * counter10 and counter11 are recomputed from each other modulo 128 inside the char-based
     * read; they only choose between branches, and in that method both branches continue
     * identically.
     */
    private static int counter10;
    private static int counter11;
    /**
     * Passed as the second argument of every per-character reflected call; nothing in this file
     * assigns it, so each character uses the same value.
     */
    private static int keySeed;
    /**
     * readIndex and writeIndex are rewritten modulo 128 by write, so they stay within 0..127.
     */
    private static int readIndex;
    private static int writeIndex;
    /**
     * Delta table for the byte-based read; it has no elements, so only calls whose result is a
     * single byte can avoid indexing into it.
     */
    public static final byte[] EMPTY_BYTES = {};

    @Override
    public final Flow<Resource<ExtensionPoint.LoggedIn>> openSource(SimpleSortable.Priority priority) {
        // A null priority throws here before any decoding; the value is not used otherwise.
        Intrinsics.checkNotNullParameter(priority, "");
        // The two decoded segments are appended in order, and since the method ends in a throw,
        // callers never receive a Flow.
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        read(true, new char[0], 19 - View.resolveSizeAndState(0, 0, 0), ExpandableListView.getPackedPositionGroup(0L) + 170, TextUtils.indexOf("", "", 0, 0) + 33, objArr);
        sb.append(((String) objArr[0]).intern());
        Object[] objArr2 = new Object[1];
        read(true, new char[0], 10 - ExpandableListView.getPackedPositionChild(0L), 175 - View.MeasureSpec.makeMeasureSpec(0, 0), Drawable.resolveOpacity(0, 0) + 19, objArr2);
        sb.append(((String) objArr2[0]).intern());
        throw new MissingImplementationError(sb.toString());
    }

    @Override
    public final Flow<Resource<ExtensionPoint.LoggedIn>> openChannel(SimpleSortable.Priority priority) {
        // Same shape as openSource, with the numeric arguments built from other framework calls.
        Intrinsics.checkNotNullParameter(priority, "");
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        read(true, new char[0], 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), View.resolveSize(0, 0) + 170, Gravity.getAbsoluteGravity(0, 0) + 33, objArr);
        sb.append(((String) objArr[0]).intern());
        Object[] objArr2 = new Object[1];
        read(true, new char[0], View.resolveSizeAndState(0, 0, 0) + 11, 175 - TextUtils.indexOf("", ""), 19 - (ViewConfiguration.getFadingEdgeLength() >> 16), objArr2);
        sb.append(((String) objArr2[0]).intern());
        throw new MissingImplementationError(sb.toString());
    }

    @Override
    public final Flow<Resource<ExtensionPoint.LoggedIn>> openStream(SimpleSortable.Priority priority) {
        // Same shape as openSource; this method also ends by throwing.
        Intrinsics.checkNotNullParameter(priority, "");
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        read(true, new char[0], 18 - android.os.Process.getGidForName(""), (ViewConfiguration.getLongPressTimeout() >> 16) + 170, View.MeasureSpec.makeMeasureSpec(0, 0) + 33, objArr);
        sb.append(((String) objArr[0]).intern());
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] objArr2 = new Object[1];
        // The comparison chain turns complexToFloat into -1, 0 or 1 before adding it to the first
        // numeric argument.
        read(true, new char[0], (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11, 174 - TextUtils.lastIndexOf("", '0', 0), Color.green(0) + 19, objArr2);
        sb.append(((String) objArr2[0]).intern());
        throw new MissingImplementationError(sb.toString());
    }

    // Converts the source result to the target type and emits it; returns the suspension marker when emit suspends.
    private static Object write(FlowCollector<? super Resource<ExtensionPoint.LoggedIn>> flowCollector, Resource<MainResourcePackage.LoggedIn> resource, String str, Continuation<? super Unit> nameFilter) {
        Object emit;
        // Success path: the data, if present, is converted and emitted as a success; otherwise the
        // error branch below runs.
        if (resource.isSuccess()) {
            MainResourcePackage.LoggedIn data = resource.getData();
            ExtensionPoint.LoggedIn loggedIn = null;
            if (data != null) {
                // The parity of writeIndex + 17 picks the branch, and only the even branch keeps
                // the converted object.
                int i2 = writeIndex + 17;
                readIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    loggedIn = BridgeDSLRegistry.read(data);
                    if (loggedIn != null) {
                        // The key is stamped onto the converted object so success emissions carry
                        // str just as error emissions do.
                        loggedIn.setKey(str);
                    }
                } else {
                    BridgeDSLRegistry.read(data);
                    throw null;
                }
            }
            // When the data or its conversion is null, success(null) is emitted.
            emit = flowCollector.emit(Resource.Companion.success(loggedIn), nameFilter);
            // Returning the COROUTINE_SUSPENDED marker lets the calling coroutine suspend until
            // emit resumes; otherwise Unit signals completion.
            return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
        }
        ErrorType error = resource.getError();
        // A missing error becomes a generic network error, and the payload is a LoggedIn whose
        // first argument is str with every other field null or false, so consumers still see the
        // key.
        emit = flowCollector.emit(Resource.Companion.error(error == null ? new ErrorType.Network.Generic(null, null, null, null, false) : error, new ExtensionPoint.LoggedIn(str, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null)), nameFilter);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // Both parity branches return emit; only the counter update differs in effect.
            int i3 = readIndex + 61;
            writeIndex = i3 % 128;
            if (i3 % 2 == 0) {
                return emit;
            }
            return emit;
        }
        Unit result = Unit.INSTANCE;
        int i4 = writeIndex + 67;
        readIndex = i4 % 128;
        if (i4 % 2 == 0) {
            return result;
        }
        return result;
    }

    // Decodes the given characters (offset, optional rotation and reversal) and stores the string in objArr[0].
    private static void read(boolean z, char[] cArr, int i, int i2, int i3, Object[] objArr) {
        try {
            DecodeState3 decodeState3 = new DecodeState3();
            // The output length comes from i3, not from cArr, so cArr must hold at least i3
            // characters or the loop fails with an index error.
            char[] cArr2 = new char[i3];
            decodeState3.index = 0;
            int i4 = counter10 + 25;
            counter11 = i4 % 128;
            if (i4 % 2 != 0) {
            }
            // The loop body never increments decodeState3.index itself; progress depends on the
            // reflected method that is handed decodeState3.
            while (decodeState3.index < i3) {
                int i7 = counter11 + 113;
                counter10 = i7 % 128;
                if (i7 % 2 != 0) {
                }
                decodeState3.currentChar = cArr[decodeState3.index];
                // Adding the offset i2 uses char arithmetic, so results wrap modulo 65536.
                cArr2[decodeState3.index] = (char) (decodeState3.currentChar + i2);
                int i5 = decodeState3.index;
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = keySeed;
                    objArr2[0] = Integer.valueOf(cArr2[i5]);
                    // Each reflected method is resolved once and stored under a fixed integer key,
                    // so later calls skip ReflectionCache.read and getMethod.
                    Object obj = ReflectionCache.methodCache.get(1275234762);
                    if (obj == null) {
                        obj = ((Class<?>) ReflectionCache.read(15 + TextUtils.indexOf("", "", 0, 0), (char) TextUtils.getTrimmedLength(""), ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 1838)).getMethod("", Integer.TYPE, Integer.TYPE);
                        ReflectionCache.methodCache.put(1275234762, obj);
                    }
                    cArr2[i5] = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions thrown by the target; rethrowing the cause
                    // surfaces the original exception instead of the wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = decodeState3;
                    objArr3[0] = decodeState3;
                    Object obj2 = ReflectionCache.methodCache.get(-682232408);
                    if (obj2 == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.read(2 - TextUtils.indexOf("", '0', 0, 0), (char) KeyEvent.normalizeMetaState(0), 1248 - TextUtils.getTrimmedLength(""));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] objArr4 = new Object[1];
                        read(b, b1, b1, objArr4);
                        obj2 = cls.getMethod((String) objArr4[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-682232408, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr3);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
            // Rotates left by shift: with i3 = 5 and "abcde", shift 2, the first copy puts "ab" at
            // positions 3-4 and the second puts "cde" at 0-2, giving "cdeab".
            if (i > 0) {
                decodeState3.shift = i;
                char[] cArr3 = new char[i3];
                System.arraycopy(cArr2, 0, cArr3, 0, i3);
                System.arraycopy(cArr3, 0, cArr2, i3 - decodeState3.shift, decodeState3.shift);
                System.arraycopy(cArr3, decodeState3.shift, cArr2, 0, i3 - decodeState3.shift);
            }
            // When z is true the buffer is reversed, turning "cdeab" into "baedc".
            if (z) {
                int i6 = counter10 + 49;
                counter11 = i6 % 128;
                if (i6 % 2 == 0) {
                }
                char[] cArr4 = new char[i3];
                decodeState3.index = 0;
                while (decodeState3.index < i3) {
                    // Index k takes the character from position i3 - k - 1, mirroring the buffer.
                    cArr4[decodeState3.index] = cArr2[(i3 - decodeState3.index) - 1];
                    try {
                        Object[] objArr5 = new Object[2];
                        objArr5[1] = decodeState3;
                        objArr5[0] = decodeState3;
                        Object obj3 = ReflectionCache.methodCache.get(-682232408);
                        if (obj3 == null) {
                            int i8 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3;
                            float minVolume = AudioTrack.getMinVolume();
                            Class<?> cls2 = (Class<?>) ReflectionCache.read(i8, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 1248 - View.MeasureSpec.getMode(0));
                            byte b2 = (byte) 0;
                            byte b3 = b2;
                            Object[] objArr6 = new Object[1];
                            read(b2, b3, b3, objArr6);
                            obj3 = cls2.getMethod((String) objArr6[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-682232408, obj3);
                        }
                        ((Method) obj3).invoke(null, objArr5);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                }
                cArr2 = cArr4;
            }
            // The finished characters become the result, handed back through the single-slot
            // array.
            objArr[0] = new String(cArr2);
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through rethrow without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the byte deltas in EMPTY_BYTES and stores it in objArr[0].
    private static void read(short s, int i, byte b, Object[] objArr) {
        byte[] bArr = EMPTY_BYTES;
        // The output length is 1 - 2i, so i = 0 gives one byte and a positive i gives a length of
        // zero or less, which the allocation rejects.
        int i2 = 1 - (i * 2);
        byte[] bArr2 = new byte[i2];
        int i3 = 0;
        // The first byte is 98 - 4s, and each later byte adds the next delta from bArr, starting
        // at index 4 - 4b.
        int i4 = 98 - (s * 4);
        int i5 = 4 - (b * 4);
        // For a null table, the start value and index are derived from i5 and the length instead.
        if (bArr == null) {
            i4 = i5 + i2;
            i5++;
        }
        int i6 = 0;
        while (true) {
            int i7 = i3 + 1;
            bArr2[i6] = (byte) i4;
            // The check comes after the write, so a length of 1 returns right away without reading
            // bArr.
            if (i7 == i2) {
                // The hibyte constructor with 0 maps each byte to the char with the same low eight
                // bits.
                objArr[0] = new String(bArr2, 0);
                return;
            } else {
                i4 += bArr[i5];
                i3 = i7;
                i6++;
                i5++;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged, and
        // the declared return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
