/*
 * Builds a view-binding holder for a LinearLayout root that must contain a top bar child, which is
 * wrapped by TopBarViewBinding.bind and exposed as params. bind looks the child up by id and, when
 * it is absent, throws a NullPointerException whose message is a string produced by decodeChars
 * followed by the resource name. decodeChars runs sixteen rounds over each two-char block, calling
 * round and step methods found by reflection and cached in ReflectionCache.methodCache, with
 * method names built by decodeKeyName. Both methods also update static counters kept below 128 as
 * a side effect.
 */
package o;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * The constructor is private, so bind is the only way to get an instance; getRoot hands back the
 * same LinearLayout that bind received.
 */
public final class TopBarBinder implements ViewBinding {
    /**
     * Root view returned by getRoot.
     */
    private final LinearLayout options;
    /**
     * Binding for the nested top bar child found under the root.
     */
    public final TopBarViewBinding params;

    public LinearLayout getRoot() { return options; }


    private TopBarBinder(LinearLayout rootView, TopBarViewBinding newBalance) {
        this.options = rootView;
        this.params = newBalance;
    }

    /**
     * Fails fast when the top bar child is missing rather than returning a holder with a null
     * params.
     */
    public static TopBarBinder bind(View rootView) {
        String resName;
        // Updates the shared counter pair; the result is reduced mod 128, so counterA stays in
        // 0..127.
        int i = counterB + 103;
        counterA = i % 128;
        boolean z = i % 2 != 0;
        View findChildViewById;
        if (z) {
            findChildViewById = ViewBindings.findChildViewById(rootView, com.ixvoza.mpesa.R.id.topBar);
            Object obj = null;
            int hashCode = obj.hashCode();
        } else {
            findChildViewById = ViewBindings.findChildViewById(rootView, com.ixvoza.mpesa.R.id.topBar);
        }
        // A null lookup means the layout has no view with the top bar id under this root.
        if (findChildViewById == null) {
            resName = rootView.getResources().getResourceName(com.ixvoza.mpesa.R.id.topBar);
            // Shifting the pid right by 22 gives 0 for any pid below 4194304, so the length passed
            // is normally 31.
            int pid = android.os.Process.myPid() >> 22;
            Object[] objArr = new Object[1];
            decodeChars(31 - pid, new char[]{}, objArr);
            throw new NullPointerException(((String) objArr[0]).intern().concat(resName));
        }
        // The cast needs the root itself to be a LinearLayout; any other view type throws
        // ClassCastException here.
        TopBarBinder topBarBinder = new TopBarBinder((LinearLayout) rootView, TopBarViewBinding.bind(findChildViewById));
        // Second counter update; both branches return the same holder, so the parity test only
        // changes counterB.
        int i2 = counterA + 59;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            return topBarBinder;
        }
        return topBarBinder;
    }

    public static final int keySeed = 181;
    public static final byte[] emptyBytes = new byte[0];
    /**
     * Counter pair that decodeChars updates on each block and each round, kept in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Per-round key chars; maskA and maskB are mixed with a long constant and cut to 16 bits,
     * while maskC and maskD are passed to the round method as they are.
     */
    private static char maskA = 3662;
    private static char maskB = 9321;
    private static char maskC = 14724;
    private static char maskD = 14619;

    // Decodes an encoded char array in two-char blocks; the round function is looked up by reflection.
    private static void decodeChars(int finalLen, char[] encoded, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            // Output has the same length as the input and is filled block by block at the same
            // positions.
            char[] finalBuf = new char[encoded.length];
            state.position = 0;
            char[] blockBuf = new char[2];
            // Each pass reads position and position + 1, so the encoded array needs an even
            // length.
            while (state.position < encoded.length) {
                int i = stateA + 17;
                stateB = i % 128;
                boolean z = i % 2 == 0;
                blockBuf[0] = encoded[state.position];
                blockBuf[1] = encoded[state.position + 1];
                // Round offset: it starts at 58224 and drops by 40503 per round, so it goes 58224,
                // 17721, -22782 and keeps falling as an int.
                int bits = 58224;
                for (int i2 = 0; i2 < 16; i2++) {
                    int i3 = stateA + 89;
                    stateB = i3 % 128;
                    boolean z2 = i3 % 2 != 0;
                    char right = blockBuf[1];
                    // Since + binds tighter than ^, this is (left + bits) XOR ((left << 4) + the
                    // masked key), not a sum of three terms.
                    int left = blockBuf[0] + bits ^ (blockBuf[0] << 4) + (char) (int) (maskA ^ 0xb3fcee75591c3e98L);
                    int shift = blockBuf[0] >>> 5;
                    char keyD = maskD;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = shift;
                        args[1] = left;
                        args[0] = (int) right;
                        // Both round calls share this cache key, so the reflective lookup runs at
                        // most once and later rounds reuse the stored Method.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // The three loadClass arguments are computed from platform calls; only
                            // the first lookup that runs decides which class is cached.
                            Class cls = (Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3,
                                    (char) (TextUtils.indexOf("", "", 0) + 40748),
                                    (android.os.Process.myTid() >> 22) + 1565);
                            byte size = (byte) 0;
                            byte start = size;
                            Object[] name = new Object[1];
                            decodeKeyName(size, start, start, name);
                            method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        // The round method is static, so invoke gets null as the receiver, and its
                        // boxed Character result becomes the new right half.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half changes before the left is mixed, so the second call sees the
                    // new right value; swapping these steps would alter every block.
                    blockBuf[1] = newRight;
                    char mixed = blockBuf[0];
                    int temp = blockBuf[1] + bits ^ (blockBuf[1] << 4) + (char) (int) (maskB ^ 0xb3fcee75591c3e98L);
                    int shift2 = blockBuf[1] >>> 5;
                    char keyC = maskC;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyC;
                        args[2] = shift2;
                        args[1] = temp;
                        args[0] = (int) mixed;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) (40747 - ImageFormat.getBitsPerPixel(0)),
                                    1565 - Gravity.getAbsoluteGravity(0, 0));
                            byte size = (byte) 0;
                            byte start = size;
                            Object[] name = new Object[1];
                            decodeKeyName(size, start, start, name);
                            method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    blockBuf[0] = newLeft;
                    // Changes the offset after both halves are mixed, so each of the sixteen
                    // rounds uses a different value.
                    bits -= 40503;
                }
                // The block is stored only after all sixteen rounds are done.
                finalBuf[state.position] = blockBuf[0];
                finalBuf[state.position + 1] = blockBuf[1];
                // Nothing in this loop body changes state.position, so the loop moves on to the
                // next block only through this reflective call on state.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // Adds the sign of elapsedRealtimeNanos, -1, 0 or 1, to 21 to form the
                        // class index.
                        int classIndex = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21;
                        char classKey = (char) View.resolveSize(0, 0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class cls = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                1603
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                        byte size = (byte) 0;
                        byte start = size;
                        Object[] name = new Object[1];
                        decodeKeyName(size, start, (byte) (start + 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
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
            // Only the first finalLen chars of the buffer become the result.
            result[0] = new String(finalBuf, 0, finalLen);
        } catch (Throwable thrown) {
            // Passes any failure on unchanged, checked or not, since this method declares no
            // exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of size * 2 + 1 bytes, starting at 115 minus offset and adding later bytes
     * from key.
     */
    private static void decodeKeyName(byte size, short start, byte offset, Object[] result) {
        byte[] key = emptyBytes;
        // With size 0, as in every call here, the array holds one byte and the loop stops right
        // after its first write.
        int i = size * 2 + 1;
        int i2 = 115 - offset;
        int i3 = 4 - start * 4;
        byte[] decodedKey = new byte[i];
        int i5 = i - 1;
        int i4;
        // key is the non-null emptyBytes array, so this branch never runs.
        if (key == null) {
            i2 = i3 + i5;
            i4 = 0;
            i3++;
        } else {
            i4 = 0;
        }
        while (true) {
            // First pass stores 115 - offset, so offset 0 gives byte 115 and offset 1 gives 114;
            // key is read only when more bytes follow.
            decodedKey[i4] = (byte) i2;
            if (i4 == i5) {
                // The int argument is the high byte of each char; 0 maps each byte straight to a
                // char of that value.
                result[0] = new String(decodedKey, 0);
                return;
            }
            i4++;
            i2 += key[i3];
            i3++;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchecked and the
        // declared return value is never produced.
        throw (T) thrown;
    }

}
