/*
 * Supplies environment-dependent strings to the security extension. getEnvironmentValue compares
 * the current environment name with several EnvFlag entries and, on a match, builds its string
 * through decode; otherwise it falls back to the interface defaults. decode remaps the char table
 * through a reflectively found method, derives an integer key from seedValue, then reads table
 * entries back to front and subtracts the key. buildMethodName produces the reflective method
 * names, and ReflectionCache keeps each resolved Method under an integer id. The static counters
 * move by fixed steps modulo 128, and in places their parity picks a branch.
 */
package core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;
import o.SecurityExtensionDelegate;
import o.EnvFlag;
import o.StringTable;

public final class EnvironmentSecurityDelegate implements SecurityExtensionDelegate {
    @Override
    public final String resolve(String input) {
        // Only altCursor changes here; the returned string comes unchanged from
        // SecurityExtensionDelegate.Defaults.resolve.
        int next = cursor + 105;
        altCursor = next % 128;
        int parity = next % 2;
        String resolved = SecurityExtensionDelegate.Defaults.resolve(input);
        int nextAfter = cursor + 83;
        altCursor = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return resolved;
    }

    @Override
    public final String getEnvironmentValue() {
        String environment = StringTable.envName();
        boolean matched;
        // The Google Play and OEM environments count as matched only when cursor + 67 is odd; with
        // cursor at 0 the step is 67, so they match and altCursor becomes 67.
        if (Intrinsics.areEqual((Object) environment, (Object) EnvFlag.ENVIRON_GOOGLE_PLAY.getString())
                || Intrinsics.areEqual((Object) environment, (Object) EnvFlag.ENVIRON_OEM.getString())) {
            int step = cursor + 67;
            altCursor = step % 128;
            matched = step % 2 != 0;
        } else {
            // The production environment is matched by plain comparison, with no counter involved.
            matched = Intrinsics.areEqual((Object) environment, (Object) EnvFlag.ENVIRON_PROD.getString());
        }
        if (matched) {
            byte[] encoded = new byte[0];
            float length = PointF.length(0.0f, 0.0f);
            Object[] result = new Object[1];
            // PointF.length(0, 0) is 0, so the sign term is 0 and decode receives an offset of
            // 127.
            decode((int[]) null, encoded, (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 127, (char[]) null, result);
            // intern makes repeated calls return the same canonical String instance.
            return ((String) result[0]).intern();
        }
        boolean alternate;
        // OAT matches outright and moves cursor; on the other branch MAT is matched by comparison
        // and altCursor moves instead.
        if (Intrinsics.areEqual((Object) environment, (Object) EnvFlag.ENVIRON_OAT.getString())) {
            int step = altCursor + 27;
            cursor = step % 128;
            int parity = step % 2;
            alternate = true;
        } else {
            alternate = Intrinsics.areEqual((Object) environment, (Object) EnvFlag.ENVIRON_MAT.getString());
            int step = cursor + 9;
            altCursor = step % 128;
            int parity = step % 2;
        }
        // Any environment none of the five flags matched gets the interface's default value.
        if (!alternate) {
            return SecurityExtensionDelegate.Defaults.getDefaultEnvironmentValue();
        }
        byte[] alternateEncoded = new byte[0];
        Object[] alternateResult = new Object[1];
        // The offset is 127 plus the platform edge slop shifted right by 16 bits.
        decode((int[]) null, alternateEncoded, (ViewConfiguration.getEdgeSlop() >> 16) + 127, (char[]) null, alternateResult);
        return ((String) alternateResult[0]).intern();
    }

    @Override
    public final String getFixedValue() {
        // The parity of cursor + 57 picks one of two offsets, both derived from the touch slop;
        // with cursor at 0 the step is 57, which is odd, so the first branch runs.
        int step = cursor + 57;
        altCursor = step % 128;
        Object value;
        if (step % 2 != 0) {
            Object[] result = new Object[1];
            decode((int[]) null, new byte[0], 127 - (ViewConfiguration.getTouchSlop() >> 8), (char[]) null, result);
            value = result[0];
        } else {
            Object[] result = new Object[1];
            decode((int[]) null, new byte[0], ViewConfiguration.getTouchSlop() + 4 + 89, (char[]) null, result);
            value = result[0];
        }
        return ((String) value).intern();
    }

    // Rolling counters updated on every call
    private static int decodeCursor = 0;
    /**
     * Counters moved only inside decode; the parity of decodeAltCursor + 45 sets where table
     * remapping starts.
     */
    private static int decodeAltCursor = 1;
    public static final int encodedLength = 22;
    public static final byte[] encodedBytes = new byte[0];
    /**
     * While true, decode reads its byte argument; when false, useForward chooses between the char
     * array and the int index array.
     */
    private static boolean useFastPath = true;
    private static int cursor = 0;
    private static int altCursor = 1;
    /**
     * Passed to a reflectively loaded method, whose int result is the key subtracted from each
     * decoded char.
     */
    private static int seedValue = 1750094037;
    private static boolean useForward = true;
    /**
     * Lookup table read by decode; each entry is remapped into a fresh array before use, and null
     * skips remapping.
     */
    private static char[] table = new char[0];

    // Assembles a reflective method name from the encoded byte deltas
    private static void buildMethodName(int indexSeed, int valueSeed, byte lengthSeed, Object[] out) {
        // For seeds (0, 1, 0): index starts at 3, length is 1 and value is 65, so the loop writes
        // one byte without reading encodedBytes.
        int index = 3 - (indexSeed * 3);
        int length = (lengthSeed * 3) + 1;
        int value = 73 - (valueSeed * 8);
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int position = 0;
        int last = length - 1;
        // A null source raises the starting value by last.
        if (source == null) {
            value += last;
        }
        // Each pass writes the current value and then adds the next delta from encodedBytes, so
        // byte k is the start value plus the sum of k deltas; the loop exits after writing byte
        // last.
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position != last) {
                position++;
                value += (int) source[index];
            } else {
                // The hibyte constructor with 0 makes each char equal to its byte masked with
                // 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
        }
    }

    // Decodes an obfuscated string from the lookup table into out[0]
    private static void decode(int[] indices, byte[] bytes, int offset, char[] chars, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] source = table;
            if (source != null) {
                // A start position of 1 leaves the first slot of mapped as the zero char, because
                // only slots from position onward are filled.
                int step = decodeAltCursor + 45;
                decodeCursor = step % 128;
                int length;
                char[] mapped;
                int position;
                if (step % 2 != 0) {
                    length = source.length;
                    mapped = new char[length];
                    position = 1;
                } else {
                    length = source.length;
                    mapped = new char[length];
                    position = 0;
                }
                while (position < length) {
                    char c = source[position];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The Method is resolved once per id and then served from ReflectionCache
                        // on later calls.
                        Object method = ReflectionCache.methods.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 20,
                                    (char) TextUtils.getOffsetAfter("", 0),
                                    1687 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("", int.class);
                            ReflectionCache.methods.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[position] = charValue;
                    position++;
                }
                // Later steps read the remapped copy; table itself is never written.
                source = mapped;
            }
            int seed = seedValue;
            int key;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methods.get(-13824172);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(3 - View.combineMeasuredStates(0, 0),
                            (char) (53771 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1562);
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    buildMethodName(first, second, (byte) (second - 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-13824172, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This branch runs only when useFastPath is false.
            if ((useFastPath ? '2' : '\'') != '2') {
                if (useForward) {
                    state.length = chars.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // The parity of decodeCursor + 7 selects between two index formulas for
                        // the char path.
                        int step = decodeCursor + 7;
                        decodeAltCursor = step % 128;
                        if (step % 2 == 0) {
                            result[state.index] = (char) (source[chars[state.length / 1 << state.index] >>> offset] << key);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(15937872);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L
                                            ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2,
                                            (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 44459),
                                            1269 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    buildMethodName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(15937872, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Skips the second formula for this iteration after the state
                                // object has been handed to the invoked method.
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Reads chars back to front: for a length of 3, index 0 uses chars[2],
                        // minus offset, as the table position and then subtracts key.
                        result[state.index] = (char) (source[chars[state.length - 1 - state.index] - offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(15937872);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(2 - TextUtils.indexOf("", '0', 0),
                                        (char) (44459 - Color.alpha(0)),
                                        1269 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildMethodName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(15937872, method);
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
                    out[0] = new String(result);
                    return;
                }
                // The int-index path advances state.index itself and applies the same reversal and
                // key subtraction.
                state.length = indices.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (source[indices[state.length - 1 - state.index] - offset] - key);
                    state.index++;
                }
                out[0] = new String(result);
                return;
            }
            // Both parity branches size result from bytes identically.
            int step = decodeAltCursor + 91;
            decodeCursor = step % 128;
            int parity = step % 2;
            char[] result;
            if (parity != 0) {
                state.length = bytes.length;
                result = new char[state.length];
                state.index = 0;
            } else {
                state.length = bytes.length;
                result = new char[state.length];
                state.index = 0;
            }
            while (state.index < state.length) {
                // The byte path adds offset rather than subtracting it: for bytes {5, 9} and
                // offset 127, result[0] is source[136] - key and result[1] is source[132] - key.
                result[state.index] = (char) (source[bytes[state.length - 1 - state.index] + offset] - key);
                // The loop never changes state.index directly; it moves only through the invoked
                // method, which receives the shared state in both argument slots.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(15937872);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3 - TextUtils.getTrimmedLength(""),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44460),
                                1269 - ExpandableListView.getPackedPositionGroup(0L));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        buildMethodName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(15937872, method);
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
            String decoded = new String(result);
            int stepAfter = decodeCursor + 11;
            decodeAltCursor = stepAfter % 128;
            int parityAfter = stepAfter % 2;
            out[0] = decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is while the
     * compiler treats it as unchecked; the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
