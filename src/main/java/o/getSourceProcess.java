/*
 * Binds an onboarding layout whose root is a ConstraintLayout holding one image view and two text
 * views. create looks up each child by id and, if all are present, wraps them in a new instance
 * that getRoot and getOptions hand back the root of. If a child is absent, create builds a message
 * prefix with decodeString and throws a NullPointerException naming the missing view. decodeString
 * runs the input two characters at a time through 16 rounds. Its round function and cursor step
 * are found by reflection once, using names from decodeName, and kept in
 * ReflectionCache.methodCache under fixed keys. The static counters are shared by every method and
 * rewritten as the methods run.
 */
package o;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.lang.reflect.Method;

/**
 * Implements ViewBinding, so callers reach the inflated hierarchy through getRoot and read the
 * message and title views through the public fields.
 */
public final class getSourceProcess implements ViewBinding {
    public static final byte[] ENCODED_DATA = {};
    public static final int cipherKey;
    /**
     * Every update to these four counters adds a constant to another counter and keeps the result
     * modulo 128. For example, branchSeed 0 plus 21 stores 21 in branchState.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int branchSeed;
    private static int branchState;
    /**
     * decryptedTextIndex and secondRoundKey are XORed with a long constant and narrowed to char
     * before entering the mixing step. firstRoundSalt and secondRoundSalt are passed to the round
     * function as its fourth argument.
     */
    private static char decryptedTextIndex;
    private static char secondRoundKey;
    private static char secondRoundSalt;
    private static char firstRoundSalt;
    public final TextView message;
    private ImageView icon;
    public final TextView title;
    private final ConstraintLayout options;

    static {
        cipherKey = 166;
        decodeState = 0;
        decodeSeed = 1;
        branchSeed = 0;
        branchState = 1;
        decryptedTextIndex = '\ucd96';
        secondRoundKey = '\u8fb1';
        secondRoundSalt = '\u2654';
        firstRoundSalt = '\u22f5';
    }

    /**
     * Private, so instances come only from create, and only after all three child lookups return
     * non-null views.
     */
    private getSourceProcess(ConstraintLayout setconnectionoptions, ImageView setpositivebuttonicon, TextView textView, TextView textView2) {
        this.options = setconnectionoptions;
        this.icon = setpositivebuttonicon;
        this.message = textView;
        this.title = textView2;
    }

    public final ConstraintLayout getRoot() { return options; }

    /**
     * Hands back the same root field as getRoot. It also writes branchState twice, leaving it at
     * (branchSeed + 15) % 128; with branchSeed 0 that is 15.
     */
    public final ConstraintLayout getOptions() {
        int i = branchSeed + 21;
        branchState = i % 128;
        ConstraintLayout setconnectionoptions = this.options;
        if (i % 2 == 0) {
            // Deliberate null dereference on this branch
            ((getSourceProcess) null).superHashCode();
        }
        int i2 = branchSeed + 15;
        branchState = i2 % 128;
        return setconnectionoptions;
    }

    /**
     * Lookups run in the order icon, message, then title. id always holds the id currently being
     * searched, so the failure path names the first child that was not found. A null icon or
     * message falls out of the nested ifs to that path, and a null title reaches it through break.
     */
    public static getSourceProcess create(View view) {
        int id = com.ixvoza.mpesa.R.id.iconSignatureOnboarding;
        ImageView setpositivebuttonicon = (ImageView) ViewBindings.findChildViewById(view, id);
        missing:
        {
            if (setpositivebuttonicon != null) {
                int i = branchSeed + 109;
                branchState = i % 128;
                id = com.ixvoza.mpesa.R.id.messageSignatureOnboarding;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    int i2 = branchState + 47;
                    branchSeed = i2 % 128;
                    id = com.ixvoza.mpesa.R.id.titleSignatureOnboarding;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (i2 % 2 != 0) {
                        ((getSourceProcess) null).superHashCode();
                    }
                    if (textView2 == null) {
                        break missing;
                    }
                    // The cast requires the caller to pass the layout's root view itself; any
                    // other view type fails here with ClassCastException.
                    getSourceProcess getsourceprocess = new getSourceProcess((ConstraintLayout) view, setpositivebuttonicon, textView, textView2);
                    int i3 = branchState + 29;
                    branchSeed = i3 % 128;
                    if (i3 % 2 != 0) {
                        ((getSourceProcess) null).superHashCode();
                    }
                    return getsourceprocess;
                }
            }
        }
        // A required child view is absent: report the id of the one that was not found
        String resourceName = view.getResources().getResourceName(id);
        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0) + 32;
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decodeString(lastIndexOf, cArr, objArr);
        // The decoded prefix is interned and then joined with the full resource name of the
        // missing id to form the exception message.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes character pairs in 16 rounds, resolving the round function by reflection
    private static void decodeString(int length, char[] encoded, Object[] out) {
        try {
            keys cursor = new keys();
            char[] decoded = new char[encoded.length];
            // The index in this keys object moves only through the helper invoked at the end of
            // each pass, so the while loop depends on that helper to advance it.
            cursor.ENCODED_DATA_KEY_PART1 = 0;
            char[] pair = new char[2];
            int seed = decodeSeed + 69;
            decodeState = seed % 128;
            while (cursor.ENCODED_DATA_KEY_PART1 < encoded.length) {
                pair[0] = encoded[cursor.ENCODED_DATA_KEY_PART1];
                pair[1] = encoded[cursor.ENCODED_DATA_KEY_PART1 + 1];
                // sum falls by 40503 each round, from 58224 to 17721 and then to -22782, giving
                // every round a different additive term.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int roundSeed = decodeSeed + 75;
                    decodeState = roundSeed % 128;
                    char high = pair[1];
                    // Because + binds tighter than ^, this computes (pair[0] + sum) XOR ((pair[0]
                    // << 4) + constant).
                    int mixed = pair[0] + sum ^ (pair[0] << 4)
                            + (char) (int) (decryptedTextIndex ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char salt = firstRoundSalt;
                    char firstResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) salt;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        // Both halves of a round share key -526705692, so after the first lookup
                        // the second half and every later round take the cached Method.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.resolveClass(View.resolveSizeAndState(0,
                                    0, 0) + 3, (char) (40748 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    1565 - Color.argb(0, 0, 0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        // The reflected method takes four ints, and its boxed result must be a
                        // Character or this cast fails.
                        firstResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // pair[1] is replaced before the second half runs, because the second half
                    // mixes the new pair[1] into pair[0]. Swapping the order would change every
                    // output.
                    pair[1] = firstResult;
                    char low = pair[0];
                    int mixed2 = pair[1] + sum ^ (pair[1] << 4)
                            + (char) (int) (secondRoundKey ^ 0xb3fcee75591c3e98L);
                    int shifted2 = pair[1] >>> 5;
                    char salt2 = secondRoundSalt;
                    char secondResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) salt2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) low;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class target = (Class) ReflectionCache.resolveClass((elapsedRealtimeNanos < 0L
                                    ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2,
                                    (char) (40748 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    1565 - KeyEvent.getDeadChar(0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        secondResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = secondResult;
                    sum -= 40503;
                }
                // Decoded pairs land at the same positions they were read from, so output order
                // matches input order.
                decoded[cursor.ENCODED_DATA_KEY_PART1] = pair[0];
                decoded[cursor.ENCODED_DATA_KEY_PART1 + 1] = pair[1];
                // Advances the cursor through a reflectively resolved helper
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // The cursor step has its own cache key and takes two Object parameters; the
                    // same cursor is passed as both arguments.
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass(21
                                - TextUtils.indexOf("", '0', 0), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1604);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 - 1), name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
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
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow with out[0] never set.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a byte array of length i * 4 + 1. The first byte is 115 - s, and each later byte
     * subtracts the next ENCODED_DATA byte, reading from index 4 - 2 * i2. With i = 0, as in every
     * call here, one byte is produced and no ENCODED_DATA byte is read.
     */
    private static void decodeName(int i, short s, int i2, Object[] objArr) {
        int i3 = 4 - (i2 * 2);
        byte[] bArr = ENCODED_DATA;
        int i4 = 115 - s;
        int i5 = (i * 4) + 1;
        byte[] bArr2 = new byte[i5];
        int i6 = i5 - 1;
        int i7 = 0;
        if (bArr == null) {
            i4 = (-i6) + i3;
            i3++;
        }
        while (true) {
            bArr2[i7] = (byte) i4;
            if (i7 != i6) {
                i7++;
                i4 += -bArr[i3];
                i3++;
            } else {
                // This String constructor takes each char from one byte with a zero high byte, so
                // the name is built from values 0 to 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
