/*
 * Supplies configuration values from the app-wide settings: a profile type mapped from a stored
 * code, an identifier, a display label joined from two settings values, and text decoded through
 * the application Context. Every settings read first calls AppEnvironment.ensureInitialized, so
 * callers need not set anything up first. The two label keys are produced at run time by
 * decodeChars, a char-by-char transform whose helper steps are methods found by reflection and
 * kept in ReflectionCache.methodCache. decodeMethodName builds those method names from NAME_BYTES.
 * Each public method also advances the static flowState counters, which stay within 0 to 127.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class AppConfigProvider extends BaseConfigProvider implements ConfigSource {
    /**
     * Byte source read by decodeMethodName: after the first name byte, each byte adds the next
     * entry to a running total, starting at an index set by the offset argument.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_TABLE_ID;
    /**
     * Counter pair updated only inside decodeChars. Each update takes a non-negative sum modulo
     * 128, so both values stay in 0..127.
     */
    private static int decodeFlowState;
    private static int decodeFlowStateNext;
    /**
     * Counter pair advanced by the public methods in the same modulo-128 way. For example,
     * flowState 0 plus 17 sets flowStateNext to 17.
     */
    private static int flowState;
    private static int flowStateNext;
    /**
     * Key values folded into every output char of decodeChars, each after an XOR with the same
     * long mask. Only their low 16 bits reach the char.
     */
    private static int cipherKeyInt;
    private static char cipherKeyChar;
    private static long cipherKeyLong;

    static {
        NAME_TABLE_ID = 138;
        decodeFlowState = 0;
        decodeFlowStateNext = 1;
        flowState = 0;
        flowStateNext = 1;
        cipherKeyInt = -477508964;
        cipherKeyChar = '\ubd1e';
        cipherKeyLong = -227277162837063012L;
    }

    @Override
    public final Object getProfileType() {
        // Counter update only; the returned value does not depend on it.
        int step = flowState + 17;
        flowStateNext = step % 128;
        int parity = step % 2;
        // The companion is touched and the environment initialized before settings are read. Both
        // catch blocks rethrow the same exception unchanged.
        try {
            ProfileType.Companion companion = ProfileType.Companion;
            AppEnvironment.ensureInitialized();
        } catch (Exception e) {
            throw e;
        }
        ProfileType profileType;
        try {
            // Maps the stored profile's numeric code to a ProfileType through the companion's
            // fromCode lookup.
            profileType = ProfileType.Companion.fromCode(AppEnvironment.getSettings()
                    .getProfile().code);
        } catch (Exception e) {
            throw e;
        }
        int nextStep = flowStateNext + 125;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return profileType;
    }

    @Override
    public final String getIdentifier() {
        int step = flowState + 21;
        flowStateNext = step % 128;
        int parity = step % 2;
        // Initialization must come before getSettings, as in the other getters.
        AppEnvironment.ensureInitialized();
        String identifier = AppEnvironment.getSettings().getIdentifier();
        int nextStep = flowStateNext + 103;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return identifier;
    }

    @Override
    public final String getDisplayLabel() {
        int step = flowStateNext + 17;
        flowState = step % 128;
        int parity = step % 2;
        AppEnvironment.ensureInitialized();
        AppSettings settings = AppEnvironment.getSettings();
        char[] firstKey = {};
        char[] firstData = {};
        // The offset and mask passed to decodeChars are computed from platform calls at each call
        // rather than stored as literals. decodeChars adds the offset to key entry 2 and XORs the
        // mask into seed entry 0.
        int firstOffset = 1383483176 + android.os.Process.getGidForName("");
        char[] firstSeed = {};
        char firstMask = (char) KeyEvent.normalizeMetaState(0);
        Object[] firstOut = new Object[1];
        decodeChars(firstKey, firstData, firstOffset, firstSeed, firstMask, firstOut);
        // The decoded key is interned and then used as a settings key. The value found becomes the
        // first half of the label.
        String firstText = settings.getString(((String) firstOut[0]).intern());
        char[] secondKey = {};
        char[] secondData = {};
        int secondOffset = View.combineMeasuredStates(0, 0) - 956481779;
        char[] secondSeed = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // This mask is 1 minus the sign of the uptime, so it depends on the clock value read
        // during this call.
        char secondMask = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] secondOut = new Object[1];
        decodeChars(secondKey, secondData, secondOffset, secondSeed, secondMask, secondOut);
        // The label is the two settings values combined by TextJoiner.join, with the first value
        // first.
        String label = TextJoiner.join(firstText,
                settings.getString(((String) secondOut[0]).intern()));
        int nextStep = flowStateNext + 7;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return label;
    }

    @Override
    public final String decodeSecret(char[] encoded) {
        // A null array throws NullPointerException before any decoding starts.
        Intrinsics.checkNotNullParameter(encoded, "");
        AppHolder.Companion companion = AppHolder.Companion;
        // Decoding needs the application Context held by AppHolder. new String copies the chars,
        // so later changes to the decoded array do not alter the returned text.
        char[] decoded = SecretDecoder.decode((Context) AppHolder.Companion.getApplication(), encoded);
        String text = new String(decoded);
        int step = flowState + 17;
        flowStateNext = step % 128;
        int parity = step % 2;
        return text;
    }

    // Decodes an obfuscated string into out[0], resolving its helper methods by reflection.
    private static void decodeChars(char[] key, char[] data, int keyOffset, char[] seed, char seedMask, Object[] out) {
        try {
            // CipherState carries the loop position in index, and the value produced by the third
            // helper in lastValue, from one helper call to the next.
            CipherState cipherState = new CipherState();
            int seedLength = seed.length;
            char[] state = new char[seedLength];
            int keyLength = key.length;
            char[] table = new char[keyLength];
            // Working copies keep the caller's seed and key arrays unchanged.
            System.arraycopy(seed, 0, state, 0, seedLength);
            System.arraycopy(key, 0, table, 0, keyLength);
            // Seed entry 0 and key entry 2 are shifted by the caller's mask and offset, so the
            // same arrays give different output for different arguments.
            state[0] ^= seedMask;
            table[2] += (char) keyOffset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            cipherState.index = 0;
            int seedStep;
            Exception error;
            try {
                seedStep = decodeFlowStateNext;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int nextStep = seedStep + 41;
            int stepValue = nextStep % 128;
            try {
                decodeFlowState = stepValue;
                int parity = nextStep % 2;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            while (true) {
                int branch;
                try {
                    // Runs one pass per data char. The 36/87 value only chooses between going on
                    // and finishing, and at the finish the result chars become out[0].
                    branch = cipherState.index < dataLength ? 36 : 87;
                } catch (Exception caught) {
                    throw caught;
                }
                if (branch == 87) {
                    out[0] = new String(result);
                    return;
                }
                int loopStep = decodeFlowState + 97;
                decodeFlowStateNext = loopStep % 128;
                int loopParity = loopStep % 2;
                int firstIndex;
                try {
                    Object[] args = {cipherState};
                    // Each helper Method is resolved only once per cache key. The owner class
                    // comes from ReflectionCache.loadClass, with three arguments adjusted by
                    // platform calls, and the name comes from decodeMethodName. Later passes and
                    // later calls reuse the cached Method.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class ownerClass = (Class) ReflectionCache.loadClass((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 3,
                                (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 10171),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1271);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeMethodName((byte) 53, zero, (byte) zero, nameOut);
                        method = ownerClass.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    // The first helper reads cipherState and returns the index into the key table
                    // used below.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    // A failure inside an invoked helper arrives wrapped. If the throwable has a
                    // cause, that cause is thrown; otherwise the throwable itself is rethrown.
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                int secondIndex;
                try {
                    Object[] args = {cipherState};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        Class ownerClass = (Class) ReflectionCache.loadClass((android.os.Process.myPid()
                                >> 22) + 87, (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6549),
                                TextUtils.getOffsetBefore("", 0) + 452);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeMethodName((byte) 55, zero, (byte) zero, nameOut);
                        method = ownerClass.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    // The second helper returns the slot in state and table that this pass
                    // rewrites.
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                // The state entry is chosen by position modulo 4, so it cycles over the first four
                // entries. The third helper gets it scaled by 32718, together with the key char,
                // and updates cipherState, including lastValue.
                int mixedState = state[cipherState.index % 4] * 32718;
                char tableChar = table[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixedState;
                    args[0] = cipherState;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        Class ownerClass = (Class) ReflectionCache.loadClass(3 - View.resolveSize(0, 0),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                1600 - ExpandableListView.getPackedPositionGroup(0L));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] nameOut = new Object[1];
                        decodeMethodName(one, zero, (byte) zero, nameOut);
                        method = ownerClass.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                int mixedValue = state[secondIndex] * 32718;
                char nextTableChar = table[firstIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextTableChar;
                    args[0] = mixedValue;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        int classId = 3 - (ViewConfiguration.getTouchSlop() >> 8);
                        char classKey = (char) (TextUtils.indexOf("", '0') + 40749);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class ownerClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1564);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = ownerClass.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    // The fourth helper combines the scaled state value at secondIndex with the
                    // key char. The char it returns replaces the key entry at secondIndex.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                table[secondIndex] = charValue;
                // lastValue from the third helper replaces the state entry, so each output char
                // depends on the passes before it.
                state[secondIndex] = cipherState.lastValue;
                int position = cipherState.index;
                char dataChar = data[cipherState.index];
                // The output char is the new state entry XOR the input char XOR the three key
                // values. The casts keep only the low 16 bits.
                result[position] = (char) (int) (state[secondIndex] ^ dataChar
                        ^ (cipherKeyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (cipherKeyInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (AppConfigProvider.cipherKeyChar ^ 0xfcd88c9fe389ca9cL));
                // Advancing index here is what ends the loop once it reaches the data length.
                cipherState.index++;
            }
        } catch (Throwable thrown) {
            // Any failure leaves out untouched and propagates unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from NAME_BYTES into out[0].
    private static void decodeMethodName(byte start, short offset, byte lengthFactor, Object[] out) {
        // The length is 1 - 3 * lengthFactor; for example, -1 gives 4 bytes. The first byte is
        // start + 67, and each later byte adds the next NAME_BYTES entry to the running value,
        // reading from index 4 - 2 * offset.
        int length = 1 - lengthFactor * 3;
        byte[] table = NAME_BYTES;
        int value = start + 67;
        int position = 4 - offset * 2;
        byte[] name = new byte[length];
        int last = length - 1;
        int index;
        // With no table, the read position moves one ahead and the starting value grows by last.
        if (table == null) {
            position++;
            value += last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            name[index] = (byte) value;
            if (index == last) {
                // With high byte 0, String(byte[], int) turns each byte into the char whose value
                // is that byte's unsigned value.
                out[0] = new String(name, 0);
                return;
            }
            index++;
            byte next = table[position];
            position++;
            value = next + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked throwables escape without a throws
        // clause. The RuntimeException return type only lets callers write throw sneakyThrow(...);
        // the method never returns normally.
        throw (T) thrown;
    }
}
