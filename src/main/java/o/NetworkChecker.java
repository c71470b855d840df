/*
 * Decides whether a given Network offers enough downstream bandwidth. isBandwidthSufficient gets
 * the ConnectivityManager under a service name produced by decode, reads the network's
 * NetworkCapabilities, asks hasUsableNetwork whether the network counts as usable, and compares
 * the reported downstream kbps with the caller's threshold. decode runs a sixteen-round transform
 * over pairs of chars, with its per-round steps carried out by methods found through reflection,
 * named with decodeName and cached in ReflectionCache.methodCache. The static initializer calls
 * initKeys first, so the mask fields decode reads are set before any public call.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class NetworkChecker {
    /**
     * Mask values read by decode; they are assigned only in initKeys.
     */
    private static char maskC;
    private static char[] emptyChars;
    private static long maskLong;
    private static char maskA;
    private static char maskB;
    private static char maskD;
    /**
     * Table that decodeName walks, adding one entry to a running value for each output byte after
     * the first.
     */
    public static final byte[] nameBytes = {};
    public static final int nameBase = 250;
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static int flowState = 0;
    private static int flowStep = 1;

    static {
        // This runs on class load, so decode can rely on maskA to maskD being set.
        initKeys();
        KeyEvent.getDeadChar(0, 0);
        int i = flowStep + 123;
        flowState = i % 128;
        if (i % 2 != 0) {
            ((NetworkChecker) null).baseHashCode();
        }
    }

    /**
     * Returns true only when the ConnectivityManager and the network's capabilities are both
     * available, hasUsableNetwork accepts the network, and the reported downstream bandwidth is at
     * least i kbps. For example, a threshold of i = 1000 passes at 1500 kbps and fails at 800
     * kbps.
     */
    public static boolean isBandwidthSufficient(Context context, int i, Network network) {
        int i1 = flowStep + 83;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        ViewConfiguration.getFadingEdgeLength();
        // i3 is the number of characters decode keeps from its output.
        int i3 = 11 - ExpandableListView.getPackedPositionChild(0L);
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decode(i3, cArr, objArr);
        // The decoded name is interned before the lookup; getSystemService returns null for a name
        // it does not know, and the next check turns that into false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                ((String) objArr[0]).intern());
        if (connectivityManager == null) {
            ViewConfiguration.getDoubleTapTimeout();
            View.resolveSize(0, 0);
            ExpandableListView.getPackedPositionGroup(0L);
            return false;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(
                network);
        ViewConfiguration.getScrollBarSize();
        android.os.Process.getThreadPriority(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        // getNetworkCapabilities returns null for a network the system no longer knows, so a stale
        // Network yields false.
        if (networkCapabilities == null) {
            TextUtils.getOffsetAfter("", 0);
            return false;
        }
        if (hasUsableNetwork(networkCapabilities)) {
            int linkDownstreamBandwidthKbps = networkCapabilities.getLinkDownstreamBandwidthKbps();
            Integer.valueOf(linkDownstreamBandwidthKbps);
            ViewConfiguration.getTouchSlop();
            // The threshold is inclusive: bandwidth exactly equal to i counts as sufficient.
            if (linkDownstreamBandwidthKbps >= i) {
                Integer.valueOf(i);
                MotionEvent.axisFromString("");
                return true;
            }
            View.getDefaultSize(0, 0);
            int i4 = flowState + 81;
            flowStep = i4 % 128;
            int i5 = i4 % 2;
            return false;
        }
        // Reached when hasUsableNetwork rejects the network; bandwidth is not consulted at all.
        int i4 = flowStep + 59;
        flowState = i4 % 128;
        int i6 = i4 % 2;
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getScrollDefaultDelay();
        android.os.Process.getThreadPriority(0);
        int i5 = flowState + 97;
        flowStep = i5 % 128;
        int i7 = i5 % 2;
        return false;
    }

    // Cellular with internet counts as usable; otherwise the network has to be validated.
    public static boolean hasUsableNetwork(NetworkCapabilities networkCapabilities) {
        int i = flowStep + 17;
        flowState = i % 128;
        // Transport 0 is TRANSPORT_CELLULAR and capability 12 is NET_CAPABILITY_INTERNET. A
        // cellular network with internet therefore returns true even when it is not validated; the
        // check of capability 16 on the following lines does not change the result.
        if (networkCapabilities.hasTransport(0) && networkCapabilities.hasCapability(12)) {
            int i1 = flowState + 89;
            flowStep = i1 % 128;
            int i2 = i1 % 2;
            Boolean.valueOf(networkCapabilities.hasCapability(16));
            KeyEvent.normalizeMetaState(0);
            SystemClock.elapsedRealtimeNanos();
            int i3 = flowStep + 61;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return true;
        }
        // Capability 16 is NET_CAPABILITY_VALIDATED. Every non-cellular network ends up here, and
        // so does a cellular network that lacks internet.
        if (!networkCapabilities.hasCapability(16)) {
            int i4 = flowState + 111;
            flowStep = i4 % 128;
            int i5 = i4 % 2;
            View.resolveSize(0, 0);
            ViewConfiguration.getTouchSlop();
            return false;
        }
        int i6 = flowState + 107;
        flowStep = i6 % 128;
        if (i6 % 2 == 0) {
            ((NetworkChecker) null).baseHashCode();
        }
        return true;
    }

    // Decodes the given chars two at a time in sixteen rounds and stores the resulting string in objArr[0].
    private static void decode(int i, char[] cArr, Object[] objArr) {
        try {
            // decodeState holds the index of the current pair and is passed to a reflected method
            // after each pair; this method never advances the index itself.
            DecodeState decodeState = new DecodeState();
            char[] cArr2 = new char[cArr.length];
            decodeState.index = 0;
            char[] cArr3 = new char[2];
            while (true) {
                // The input is read two chars at a time, so its length is expected to be even. The
                // result keeps the first i chars, and String(char[], int, int) throws if i exceeds
                // the array length.
                if (!(decodeState.index < cArr.length)) {
                    objArr[0] = new String(cArr2, 0, i);
                    return;
                }
                cArr3[0] = cArr[decodeState.index];
                cArr3[1] = cArr[decodeState.index + 1];
                // i2 is the round sum: it starts at 58224 and drops by 40503 after each of the 16
                // rounds, using wrapping int arithmetic.
                int i2 = 58224;
                int i3 = 0;
                while (true) {
                    // After the sixteenth round, the transformed pair is written back at the same
                    // position in cArr2.
                    if (!(i3 < 16)) {
                        cArr2[decodeState.index] = cArr3[0];
                        cArr2[decodeState.index + 1] = cArr3[1];
                        try {
                            Object[] objArr2 = {decodeState, decodeState};
                            // Each reflected method is looked up once and stored in
                            // ReflectionCache.methodCache under a fixed int key; later calls skip
                            // loadClass and decodeName.
                            Object obj2 = ReflectionCache.methodCache.get(-935861298);
                            if (obj2 == null) {
                                int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
                                char c = (char) (48 - AndroidCharacter.getMirror('0'));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class cls = (Class) ReflectionCache.loadClass(i4, c,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1604);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] objArr3 = new Object[1];
                                decodeName(b, b1, (byte) (b1 - 1), objArr3);
                                obj2 = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-935861298, obj2);
                            }
                            ((Method) obj2).invoke(null, objArr2);
                        } catch (Throwable th) {
                            // Reflection wraps exceptions thrown by the invoked method, so the
                            // cause is rethrown when present and the caller sees the original
                            // exception. A reflection failure without a cause propagates as is.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int i4 = decodeIndexB + 117;
                        decodeIndexA = i4 % 128;
                        int i5 = i4 % 2;
                        break;
                    }
                    int i6 = decodeIndexB + 97;
                    decodeIndexA = i6 % 128;
                    int i7 = i6 % 2;
                    char c = cArr3[1];
                    // First half of a round: the left char together with the round sum, its left
                    // shift by 4 plus maskA, its right shift by 5, and maskD go to a reflected
                    // four-int method whose char result replaces the right char. The cast to char
                    // keeps only the low 16 bits of the mask XOR.
                    int i8 = (cArr3[0] + i2) ^ ((cArr3[0] << 4) + ((char) ((int) (maskA ^ 0xb3fcee75591c3e98L))));
                    int i9 = cArr3[0] >>> 5;
                    char c2 = maskD;
                    char charValue;
                    try {
                        Object[] objArr3 = {(int) c, i8, i9, (int) c2};
                        Object obj3 = ReflectionCache.methodCache.get(-526705692);
                        if (obj3 == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class cls = (Class) ReflectionCache.loadClass((currentThreadTimeMillis
                                    < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2,
                                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 40748),
                                    1564 - TextUtils.indexOf("", '0', 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] objArr5 = new Object[1];
                            decodeName(b, b1, (byte) b1, objArr5);
                            obj3 = cls.getMethod((String) objArr5[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, obj3);
                        }
                        charValue = (Character) ((Method) obj3).invoke(null, objArr3);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    cArr3[1] = charValue;
                    char c3 = cArr3[0];
                    // Second half mirrors the first with the roles swapped: the new right char,
                    // maskB and maskC drive the update of the left char.
                    int i10 = (cArr3[1] + i2)
                            ^ ((cArr3[1] << 4)
                                    + ((char) ((int) (maskB ^ 0xb3fcee75591c3e98L))));
                    int i11 = cArr3[1] >>> 5;
                    char c4 = maskC;
                    char charValue1;
                    try {
                        Object[] objArr4 = {(int) c3, i10, i11, (int) c4};
                        // This uses the same cache key as the first half, so both halves call one
                        // method once it has been resolved.
                        Object obj4 = ReflectionCache.methodCache.get(-526705692);
                        if (obj4 == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class cls = (Class) ReflectionCache.loadClass(3
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (40748 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    1565 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] objArr6 = new Object[1];
                            decodeName(b, b1, (byte) b1, objArr6);
                            obj4 = cls.getMethod((String) objArr6[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, obj4);
                        }
                        charValue1 = (Character) ((Method) obj4).invoke(null, objArr4);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                    cArr3[0] = charValue1;
                    i2 -= 40503;
                    i3++;
                    int i12 = decodeIndexA + 11;
                    decodeIndexB = i12 % 128;
                    int i13 = i12 % 2;
                }
            }
        } catch (Throwable th) {
            // Any failure, checked or not, leaves through rethrow unchanged, so callers see the
            // original exception type.
            throw rethrow(th);
        }
    }

    // Builds a name from the byte table, starting at 115 - i.
    private static void decodeName(byte b, int i, byte b2, Object[] objArr) {
        // The output is b*2+1 bytes long. The first byte is 115 - i, and each later byte adds the
        // next table entry, read from index b2*2+4 onward, to the running value, truncated to a
        // byte. With b = 1 the name has three bytes and reads two table entries.
        int i2 = 115 - i;
        int i3 = b * 2 + 1;
        int i5 = b2 * 2 + 4;
        byte[] bArr = nameBytes;
        byte[] bArr2 = new byte[i3];
        int i6 = i3 - 1;
        int i7 = 0;
        // A null table shifts the starting value by the read offset and moves the read position on
        // by one.
        if (bArr == null) {
            i2 += i5;
            i5++;
        }
        while (true) {
            bArr2[i7] = (byte) i2;
            int i8 = i7 + 1;
            if (i7 == i6) {
                // new String(byte[], int hibyte) makes each char from one byte, using the given
                // high byte, here 0.
                objArr[0] = new String(bArr2, 0);
                return;
            } else {
                i2 += bArr[i5];
                i5++;
                i7 = i8;
            }
        }
    }

    /**
     * Assigns the masks decode reads; the static initializer calls it, so it has run before any
     * other method of this class.
     */
    static void initKeys() {
        maskA = '\ueb83';
        maskB = '\udb9a';
        maskC = '\u35a6';
        maskD = '\ue2bd';
        maskLong = 4419030205041668877L;
        emptyChars = new char[]{};
    }

    /**
     * Throws th unchanged while letting the compiler treat it as unchecked. Callers write throw
     * rethrow(th), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Returns Object's hashCode, bypassing any override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
