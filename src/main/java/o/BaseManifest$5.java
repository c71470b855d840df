/*
 * Reacts to remote replies by posting ServerRemoteCallPoint events on the default EventBus.
 * notifyBuilder forwards the action carried in a CommonBackPerform$BackHandler payload, and
 * notifyPair posts an event with a null action. The constructor hands its five arguments to
 * RemoteReplyHandler, null-checks them, and sets tag from a string built by decodeString.
 * decodeString walks a char buffer and calls four static helpers that it finds by reflection,
 * caches in ReflectionCache.methodCache, and names through decodeMethodName. The static counters
 * are rewritten modulo 128 by the handler methods and by the decoder loop.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;

public final class BaseManifest$5 extends RemoteReplyHandler {
    private static long decodeFieldValue;
    public static final int decodeKeyLength;
    public static final byte[] decodeTable;
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * decodeFieldShift, decodeOffsetB and decodeOffset are each XORed with the same 64-bit mask
     * and then mixed into every decoded char, so changing any of them changes every string
     * decodeString produces.
     */
    private static long decodeFieldShift;
    private static char decodeOffset;
    private static int decodeOffsetA;
    private static int decodeOffsetB;
    private static int decodePart;

    static {
        // decodeMethodName adds entries of this table as deltas only when it is asked for a name
        // longer than one character.
        decodeTable = new byte[]{};
        decodeKeyLength = 211;
        decodeOffsetA = 0;
        decodePart = 1;
        decodeCounterA = 0;
        decodeCounterB = 1;
        decodeOffsetB = -477508964;
        decodeOffset = '\u8eb6';
        decodeFieldShift = -227277162837063012L;
        decodeFieldValue = -3027302521230646229L;
    }

    /**
     * Passes all five arguments to RemoteReplyHandler first, then rejects a null in any of them
     * with a NullPointerException from Intrinsics, and only then derives tag.
     */
    public BaseManifest$5(EventCatalog.Type session, String str, String str2, ConfigActionSet configActionSet, Context context) {
        super(session, str, str2, configActionSet, context);
        Intrinsics.checkNotNullParameter(session, "");
        Intrinsics.checkNotNullParameter((Object) str, "");
        Intrinsics.checkNotNullParameter((Object) str2, "");
        Intrinsics.checkNotNullParameter(configActionSet, "");
        Intrinsics.checkNotNullParameter(context, "");
        char[] keyChars = {};
        char[] encoded = {};
        // keyShift and seedMask come from platform queries folded into fixed numbers; decodeString
        // adds keyShift to key[2] and XORs seedMask into seed[0], so both values change the
        // decoded text.
        int keyShift = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 515264399;
        char[] seedChars = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // The nested comparison reduces the max volume to its sign, -1, 0 or 1, and one is then
        // subtracted; casting a negative int to char wraps it, so -2 becomes 0xFFFE.
        char seedMask = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        Object[] result = new Object[1];
        decodeString(keyChars, encoded, keyShift, seedChars, seedMask, result);
        // intern() returns the pooled instance, so handlers that decode the same text share one
        // String for tag.
        tag = ((String) result[0]).intern();
    }

    /**
     * Expects the response to be a CommonBackPerform$BackHandler, and any other BaseResponse fails
     * the cast with a ClassCastException after the null check. Subscribers get a
     * ServerRemoteCallPoint carrying remoteAction.getAction() only when the payload is non-null.
     */
    @Override
    protected final void notifyBuilder(BaseResponse resourceLoadContext$Builder) {
        // decodePart and decodeOffsetA are stepped by fixed amounts and reduced modulo 128, which
        // keeps non-negative values in 0..127; for example, decodePart 1 gives 14, and that value
        // is stored in decodeOffsetA.
        int counter = decodePart + 13;
        decodeOffsetA = counter % 128;
        int parity = counter % 2;
        Intrinsics.checkNotNullParameter(resourceLoadContext$Builder, "");
        CommonBackPerform$BackHandler backHandler = (CommonBackPerform$BackHandler) resourceLoadContext$Builder;
        String logTag = tag;
        KeyEvent.getModifierMetaStateMask();
        CommonBackPerform$BackHandler.RemoteAction remoteAction = backHandler.payload();
        // A null payload is a normal case here: nothing is posted, but the counter update after
        // the if still runs.
        if (remoteAction != null) {
            EventBus.getDefault()
                    .post(new ServerRemoteCallPoint(remoteAction.getAction()));
        }
        int nextCounter = decodeOffsetA + 97;
        decodePart = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * Both strings are only checked for null and are not forwarded; the event posted always
     * carries a null action, whatever the strings contain.
     */
    @Override
    protected final void notifyPair(String str, String str2) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        Intrinsics.checkNotNullParameter((Object) str2, "");
        String logTag = tag;
        Color.argb(0, 0, 0, 0);
        EventBus.getDefault()
                .post(new ServerRemoteCallPoint(null));
        // Uses the same modulo 128 stepping as notifyBuilder but adds 91 to decodeOffsetA; for
        // example, 14 becomes 105.
        int counter = decodeOffsetA + 91;
        decodePart = counter % 128;
        if ((counter % 2 == 0 ? 75 : 86) != 86) {
            try {
                int trap = 47 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(char[] keyChars, char[] encoded, int keyShift, char[] seedChars, char seedMask, Object[] out) {
        // The outer try sends every failure, including checked exceptions from reflection, through
        // sneakyThrow, so the method needs no throws clause.
        try {
            CipherState cipherState = new CipherState();
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            Exception failure;
            try {
                // Copying into new arrays keeps the caller's keyChars and seedChars unchanged
                // while seed and key are rewritten during the loop.
                System.arraycopy(seedChars, 0, seed, 0, seedLength);
                System.arraycopy(keyChars, 0, key, 0, keyLength);
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            // These two adjustments fold the caller's seedMask and keyShift into the working
            // arrays before any character is produced, so the same arrays used with different
            // masks give different text.
            seed[0] ^= seedMask;
            key[2] += (char) keyShift;
            int outputLength = encoded.length;
            char[] output = new char[outputLength];
            Exception loopFailure;
            try {
                // cipherState.index serves as both the loop counter and the write position in
                // output, and cipherState is passed to the reflected helpers, so it has to start
                // at zero here.
                cipherState.index = 0;
            } catch (Exception e) {
                loopFailure = e;
                throw loopFailure;
            }
            while (true) {
                // The ternary is only a comparison: once index reaches outputLength, the buffered
                // chars become the result in out[0]. For an empty encoded array this happens on
                // the first pass and yields an empty string.
                if ((cipherState.index < outputLength ? 26 : 18) != 26) {
                    String decoded = new String(output);
                    int counter = decodeCounterB + 57;
                    decodeCounterA = counter % 128;
                    int parity = counter % 2;
                    out[0] = decoded;
                    return;
                }
                int keyIndex;
                try {
                    Object[] args = {cipherState};
                    // Each helper is resolved on a cache miss: the code calls findClass, builds a
                    // name with decodeMethodName and stores the Method under its int key, so later
                    // characters reuse it.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.findClass(3 - View.resolveSize(0, 0),
                                (char) (10171 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                View.MeasureSpec.getMode(0) + 1272);
                        byte lengthFactor = (byte) 0;
                        byte base = (byte) (lengthFactor + 2);
                        Object[] name = new Object[1];
                        decodeMethodName(lengthFactor, base, (byte) (base - 2), name);
                        method = target.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    // The helper is static, so invoke gets a null receiver, and its Integer result
                    // is unboxed to index key.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // so the cause is rethrown to surface the real error; a failure with no cause
                    // is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int seedIndex;
                try {
                    Object[] args = {cipherState};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.findClass(TextUtils.lastIndexOf("", '0',
                                0) + 88, (char) (ExpandableListView.getPackedPositionGroup(0L) + 6549),
                                TextUtils.indexOf("", '0', 0, 0) + 453);
                        byte lengthFactor = (byte) 0;
                        byte base = (byte) lengthFactor;
                        Object[] name = new Object[1];
                        decodeMethodName(lengthFactor, base, (byte) base, name);
                        method = target.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    // seedIndex picks the seed and key slots that this character rewrites after
                    // the last helper returns.
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index % 4 cycles through seed[0]..seed[3], so this read treats seed as a
                // four-entry ring; for example, index 5 reads seed[1].
                int seedValue = seed[cipherState.index % 4] * 32718;
                char keyChar = key[keyIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = seedValue;
                    args[0] = cipherState;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        int classId = 3 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char classKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class target = (Class) ReflectionCache.findClass(classId, classKey,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 1600);
                        byte lengthFactor = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(lengthFactor, (byte) (lengthFactor | 0x36), lengthFactor, name);
                        // The third helper takes cipherState plus the scaled seed value and the
                        // key char and returns nothing; the code below reads cipherState.value
                        // after it runs.
                        method = target.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixSeed = seed[seedIndex] * 32718;
                char mixKey = key[keyIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixKey;
                    args[0] = mixSeed;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.findClass(TextUtils.lastIndexOf("", '0',
                                0, 0) + 4, (char) (android.os.Process.getGidForName("") + 40749),
                                View.resolveSizeAndState(0, 0, 0) + 1565);
                        byte lengthFactor = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(lengthFactor, (byte) (lengthFactor | 0x37), lengthFactor, name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    // The fourth helper combines the scaled seed entry and the key char into one
                    // char, which replaces key[seedIndex], so later characters see the updated
                    // key.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both writes use seedIndex, and the XOR below reads seed[seedIndex] after this
                // update, so the output char depends on cipherState.value rather than on the old
                // seed entry.
                key[seedIndex] = mixed;
                seed[seedIndex] = cipherState.value;
                int writeIndex = cipherState.index;
                char encodedChar = encoded[cipherState.index];
                // Each output char is the updated seed entry XORed with the encoded char and with
                // three masked static fields; the final (char) cast keeps only the low 16 bits.
                output[writeIndex] = (char) (int) (seed[seedIndex] ^ encodedChar
                        ^ (decodeFieldShift ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (decodeOffsetB ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (decodeOffset ^ 0xfcd88c9fe389ca9cL));
                // Advancing index after the write moves both the loop and the read position in
                // encoded.
                cipherState.index++;
                int current;
                try {
                    current = decodeCounterA;
                } catch (Exception e) {
                    loopFailure = e;
                    break;
                }
                // decodeCounterB is stepped by 35 modulo 128 for each character; for example,
                // decodeCounterA 0 gives 35.
                int next = current + 35;
                int wrapped = next % 128;
                try {
                    decodeCounterB = wrapped;
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                int nextParity = next % 2;
            }
            throw loopFailure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name for reflective lookup from decodeTable.
    private static void decodeMethodName(int lengthFactor, short base, int start, Object[] out) {
        // length is lengthFactor * 3 + 1, so a lengthFactor of 0, which every call in decodeString
        // passes, yields a one-char name built from the starting value alone, without reading the
        // table.
        int length = lengthFactor * 3 + 1;
        byte[] table = decodeTable;
        // The first char is 122 - base, and each later char adds the next table byte, starting at
        // start * 2 + 4; a null table adds length to the first value and moves the start on by
        // one.
        int value = 122 - base;
        int position = start * 2 + 4;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            value = length + value;
            index = 0;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == length) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte b
                // becomes the char (b & 0xff).
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
