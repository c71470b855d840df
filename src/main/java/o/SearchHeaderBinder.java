/*
 * Draws the "see all" header row of a lazy search list. Compose calls invoke with the item scope,
 * the composer and an int. showSearchResults then resolves the see-all label and remembers a
 * ShowAllTransactionsAction built from the stored callback. It passes the label, that action and a
 * modifier padded by consumer to purifyUrl.read. The remembered action is rebuilt only when the
 * callback changes or when no value has been stored yet. When composition tracing is on,
 * decodeString produces the trace name by running char pairs through sixteen rounds whose steps
 * are reflective methods cached in ReflectionCache.methodCache.
 */
package o;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ixvoza.mpesa.v2.ui.dashboard.search.model.SearchResult;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
/**
 * The arity 3 passed to Lambda matches invoke(scope, composer, int).
 */
final class SearchHeaderBinder extends Lambda implements Function3 {
    /**
     * Offsets that buildName subtracts, one per byte after the first; the shown calls build
     * one-byte names, so it is never indexed.
     */
    public static final byte[] scrambledKey = {};
    public static final int keyLength;
    /**
     * cursorB, cursorA, evenCounter and oddCounter are static, so every instance shares them and
     * each call advances them modulo 128.
     */
    private static int cursorB;
    private static int cursorA;
    private static int evenCounter;
    private static int oddCounter;
    /**
     * Each key char is XORed with a 64-bit constant and cast through int to char, which keeps only
     * the low 16 bits of the result.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    /**
     * The click callback; it is captured into ShowAllTransactionsAction, and a new capture is made
     * only when the composer reports it changed.
     */
    private Function1<SearchResult, Unit> headerType;
    private int position;
    /**
     * Padding applied to the header modifier through isVisible.read.
     */
    private PaddingValues consumer;

    static {
        keyLength = 97;
        cursorB = 0;
        cursorA = 1;
        evenCounter = 0;
        oddCounter = 1;
        keyCharA = '\ue079';
        keyCharB = '\u0a5c';
        keyCharC = '\u2e55';
        keyCharD = '\uafc9';
    }

    SearchHeaderBinder(Function1<? super SearchResult, Unit> getfieldtype, int i, PaddingValues isconsumed) {
        super(3);
        this.headerType = (Function1<SearchResult, Unit>) getfieldtype;
        this.position = i;
        this.consumer = isconsumed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = oddCounter + 107;
        evenCounter = i % 128;
        int i1 = i % 2;
        // The third argument is cast to Number rather than Integer, so any boxed numeric type is
        // accepted and reduced with intValue().
        showSearchResults((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        Unit isprimitive = Unit.INSTANCE;
        int i2 = oddCounter + 21;
        evenCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            ((SearchHeaderBinder) null).superHashCode();
            return isprimitive;
        }
        return isprimitive;
    }

    private void showSearchResults(LazyItemScope setstate, Composer registerlistener, int i) {
        // Throws at once if Compose hands in a null item scope.
        Intrinsics.checkNotNullParameter(setstate, "");
        // 93 marks tracing on and 74 marks it off, so the block below runs only while a
        // composition trace is recording.
        int i1 = ComposerKt.isTraceInProgress() ? 93 : 74;
        int i2 = 0;
        if (i1 != 74) {
            int i3 = evenCounter + 13;
            oddCounter = i3 % 128;
            Object decoded;
            // The parity of the advanced counter picks which length decodeString gets; both
            // branches pass an empty char array.
            if (i3 % 2 == 0) {
                int i4 = TextUtils.indexOf("", "", 1, 0) * 94;
                Object[] objArr = new Object[1];
                decodeString(i4, new char[]{}, objArr);
                decoded = objArr[0];
            } else {
                int i4 = 122 - TextUtils.indexOf("", "", 0, 0);
                Object[] objArr = new Object[1];
                decodeString(i4, new char[]{}, objArr);
                decoded = objArr[0];
            }
            // Starts a trace section with key 0, the caller's int as the dirty flags and -1 for
            // unknown change info; traceEventEnd closes it on every return path.
            ComposerKt.traceEventStart(0, i, -1, ((String) decoded).intern());
        }
        String seeAllLabel = StringLookup.resolve(com.ixvoza.mpesa.R.string.search_headline_see_all, new Object[0], registerlistener);
        Function1<SearchResult, Unit> getfieldtype = this.headerType;
        // This replaceable group holds the remembered action, and each return path must close it
        // with endReplaceableGroup.
        registerlistener.startReplaceableGroup(1157296644);
        View.MeasureSpec.getMode(0);
        // changed compares the callback with the value stored at the previous composition and
        // stores the new one in the slot table.
        boolean changed = registerlistener.changed(getfieldtype);
        Object remembered = registerlistener.rememberedValue();
        // i2 is still 0 here, so the test reads "callback not changed".
        if ((!changed ? 1 : i2) == 1) {
            Composer.Companion companion = Composer.Companion;
            // Composer.Companion.getEmpty() means nothing was stored yet, as on the first
            // composition, and the action must be built below.
            if (remembered != Composer.Companion.getEmpty()) {
                registerlistener.endReplaceableGroup();
                // Reuses the stored action, so recomposing with the same callback keeps the same
                // Function0 instance.
                purifyUrl.read(seeAllLabel, (Function0) remembered, isVisible.read((Modifier) Modifier.Companion, this.consumer), registerlistener, 0, 0);
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                return;
            }
        }
        // Reached when the callback changed or no value was stored; the new action captures the
        // current callback.
        remembered = (Function0) new ShowAllTransactionsAction(getfieldtype);
        registerlistener.updateRememberedValue(remembered);
        int i3 = evenCounter + 85;
        oddCounter = i3 % 128;
        int i4 = i3 % 2;
        registerlistener.endReplaceableGroup();
        // The trailing 0, 0 are passed as the changed and default flags to purifyUrl.read.
        purifyUrl.read(seeAllLabel, (Function0) remembered, isVisible.read((Modifier) Modifier.Companion, this.consumer), registerlistener, 0, 0);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
    }

    // Decodes a scrambled char array in pairs; the cipher rounds are looked up reflectively and cached.
    private static void decodeString(int i, char[] cArr, Object[] objArr) {
        // Processes the input two chars at a time, so cArr must have an even length or reading
        // index + 1 fails at the last char.
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] cArr2 = new char[cArr.length];
            cursor.index = 0;
            char[] cArr3 = new char[2];
            // cursor.index is never changed in this method; the outer loop moves on only through
            // the reflective call that receives the cursor.
            while ((cursor.index < cArr.length ? 0 : 1) != 1) {
                int i5 = cursorA + 103;
                cursorB = i5 % 128;
                int i6 = i5 % 2;
                cArr3[0] = cArr[cursor.index];
                cArr3[1] = cArr[cursor.index + 1];
                // i7 starts at 58224 and drops by 40503 each round, so after sixteen rounds it has
                // fallen by 648048, which int arithmetic allows without overflow.
                int i7 = 58224;
                int i8 = 0;
                while (true) {
                    // Rounds run while i8 < 16. Once sixteen rounds are done, the pair is written
                    // out and the cursor method is called.
                    if ((i8 < 16 ? 25 : 45) != 25) {
                        cArr2[cursor.index] = cArr3[0];
                        cArr2[cursor.index + 1] = cArr3[1];
                        try {
                            Object[] objArr2 = new Object[2];
                            objArr2[1] = cursor;
                            objArr2[0] = cursor;
                            // The lookup happens only on the first call; later calls read the
                            // Method from methodCache under the same key.
                            Object obj = ReflectionCache.methodCache.get(-935861298);
                            if (obj == null) {
                                Class cls = (Class) ReflectionCache.loadClass(22 - TextUtils.indexOf("", "", 0), (char) TextUtils.getOffsetAfter("", 0), 1603 - (android.os.Process.myPid() >> 22));
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] objArr3 = new Object[1];
                                buildName(b, b2, (byte) b2, objArr3);
                                obj = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-935861298, obj);
                            }
                            ((Method) obj).invoke(null, objArr2);
                            break;
                        } catch (Throwable th) {
                            // Unwraps the InvocationTargetException so the target method's own
                            // exception reaches the caller; a bare throwable is rethrown
                            // unchanged.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    int i9 = cursorA + 123;
                    cursorB = i9 % 128;
                    int i10 = i9 % 2;
                    char c5 = cArr3[1];
                    // Because + binds tighter than ^, this is (c0 + i7) ^ ((c0 << 4) + key), and
                    // the result feeds the reflective step that replaces the second char.
                    int i11 = cArr3[0] + i7 ^ (cArr3[0] << 4) + (char) (int) (keyCharA ^ 0xb3fcee75591c3e98L);
                    int i12 = cArr3[0] >>> 5;
                    char c7 = keyCharD;
                    char charValue;
                    try {
                        Object[] objArr2 = new Object[4];
                        objArr2[3] = (int) c7;
                        objArr2[2] = i12;
                        objArr2[1] = i11;
                        objArr2[0] = (int) c5;
                        Object obj2 = ReflectionCache.methodCache.get(-526705692);
                        if (obj2 == null) {
                            Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 4, (char) (40748 - Color.argb(0, 0, 0, 0)), 1565 - View.getDefaultSize(0, 0));
                            byte b = (byte) 0;
                            byte b2 = (byte) (b + 1);
                            Object[] objArr3 = new Object[1];
                            buildName(b, b2, (byte) (b2 - 1), objArr3);
                            obj2 = cls.getMethod((String) objArr3[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, obj2);
                        }
                        charValue = (Character) ((Method) obj2).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr3[1] = charValue;
                    // The second half-round uses the freshly updated second char to replace the
                    // first, so the two updates cannot be swapped.
                    char c9 = cArr3[0];
                    int i13 = cArr3[1] + i7 ^ (cArr3[1] << 4) + (char) (int) (keyCharB ^ 0xb3fcee75591c3e98L);
                    int i14 = cArr3[1] >>> 5;
                    char c8 = keyCharC;
                    char charValue2;
                    try {
                        Object[] objArr4 = new Object[4];
                        objArr4[3] = (int) c8;
                        objArr4[2] = i14;
                        objArr4[1] = i13;
                        objArr4[0] = (int) c9;
                        // Uses the same cache key as the first half-round, so whichever half-round
                        // runs first fills the slot for both.
                        Object obj3 = ReflectionCache.methodCache.get(-526705692);
                        if (obj3 == null) {
                            int i15 = KeyEvent.getDeadChar(0, 0) + 3;
                            float length = PointF.length(0.0F, 0.0F);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class cls2 = (Class) ReflectionCache.loadClass(i15, (char) (40748 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1564);
                            byte b3 = (byte) 0;
                            byte b4 = (byte) (b3 + 1);
                            Object[] objArr5 = new Object[1];
                            buildName(b3, b4, (byte) (b4 - 1), objArr5);
                            obj3 = cls2.getMethod((String) objArr5[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, obj3);
                        }
                        charValue2 = (Character) ((Method) obj3).invoke(null, objArr4);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr3[0] = charValue2;
                    i7 -= 40503;
                    i8++;
                }
            }
            // Only the first i chars are kept, so i must not exceed the array length.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the offsets in scrambledKey.
    private static void buildName(byte b, short s, byte b2, Object[] objArr) {
        // length = 1 - b2 * 4. Every shown call passes b2 = 0, giving a one-byte name whose single
        // code is s + 114, which is 114 for s = 0 and 115 for s = 1.
        int i2 = 3 - b * 4;
        byte[] bArr = scrambledKey;
        int length = 1 - b2 * 4;
        int i = s + 114;
        byte[] bArr2 = new byte[length];
        int i4;
        if (bArr == null) {
            i = -i + length;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            bArr2[i4] = (byte) i;
            // With length 1 the loop returns right after the first byte, before any scrambledKey
            // entry is read.
            if (++i4 == length) {
                // The hibyte constructor maps each byte b to the char (0 << 8) | (b & 0xff), so
                // bytes become chars 0 to 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i2++;
            // Each later byte is the running value minus the next scrambledKey offset.
            i = -bArr[i2] + i;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes the inherited Lambda hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
