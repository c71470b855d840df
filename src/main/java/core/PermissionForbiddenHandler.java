/*
 * Supplies the strings for the SecurityExtensionDelegate contract. resolveValue and getConfigValue
 * return the interface's Companion defaults. getEnvironmentValue compares StringTable.envName()
 * against EnvFlag constants and either returns the Companion default or builds a string with
 * decode. decode turns a prepared char array into the result one char at a time through two
 * methods it finds by reflection; decodeName supplies their names and ReflectionCache keeps them
 * between calls. Every call also moves the static counters forward modulo 128.
 */
package core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;
import o.SecurityExtensionDelegate;
import o.EnvFlag;
import o.StringTable;

public final class PermissionForbiddenHandler implements SecurityExtensionDelegate {
    /**
     * Byte deltas that decodeName subtracts one by one; it reads them only when a name is longer
     * than one byte.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED;
    /**
     * Counters that decode moves forward by 79 and 69 on each loop pass; taken modulo 128, they
     * stay within 0..127.
     */
    private static int loopState;
    private static int loopToggle;
    /**
     * Counters that the public methods move forward, also kept within 0..127 by the modulo.
     */
    private static int flowState;
    private static int flowToggle;
    /**
     * Key state: decode XORs it with a constant for CipherState.prepare and also passes it
     * unchanged to the per-char method.
     */
    private static long cipherKey;

    static {
        NAME_SEED = 242;
        loopState = 0;
        loopToggle = 1;
        flowState = 0;
        flowToggle = 1;
        cipherKey = 624091944749013025L;
    }

    @Override
    public final String resolveValue(String value) {
        // The parity of flowToggle + 107 picks the branch; for example, flowToggle 1 gives 108,
        // which is even, so the first branch runs.
        int step = flowToggle + 107;
        flowState = step % 128;
        String result;
        if ((step % 2 != 0 ? 16 : 25) != 16) {
            // Both branches take their result from the Companion default for the same value.
            result = SecurityExtensionDelegate.Companion.resolveValue(value);
        } else {
            try {
                result = SecurityExtensionDelegate.Companion.resolveValue(value);
            } catch (Exception e) {
                throw e;
            }
            try {
                int quotient = 20 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Moves the paired counter forward; the parity is computed but not used.
        int next = flowState + 91;
        flowToggle = next % 128;
        int parity = next % 2;
        return result;
    }

    @Override
    public final String getConfigValue() {
        int state;
        try {
            state = flowState;
        } catch (Exception e) {
            throw e;
        }
        int step = state + 27;
        int next = step % 128;
        try {
            flowToggle = next;
        } catch (Exception e) {
            throw e;
        }
        String result;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            result = SecurityExtensionDelegate.Companion.getConfigValue();
        } else {
            result = SecurityExtensionDelegate.Companion.getConfigValue();
            try {
                ((PermissionForbiddenHandler) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    // Picks an encoded value by the current environment, else the interface default.
    @Override
    public final String getEnvironmentValue() {
        // Every later comparison checks this environment name against the EnvFlag strings.
        String environment = StringTable.envName();
        boolean production;
        // For Google Play or OEM, production depends on the parity of flowToggle + 61; with
        // flowToggle 1 the step is 62, which is even, so production is true.
        if (Intrinsics.areEqual((Object) environment, (Object) EnvFlag.ENVIRON_GOOGLE_PLAY.getString()) ? true
                : Intrinsics.areEqual((Object) environment, (Object) EnvFlag.ENVIRON_OEM.getString())) {
            int step = flowToggle + 61;
            flowState = step % 128;
            production = (step % 2 != 0 ? 0 : 1) == 1;
            int next = flowState + 57;
            flowToggle = next % 128;
            int parity = next % 2;
        } else {
            // Any other environment counts as production only when it equals the PROD flag.
            production = Intrinsics.areEqual((Object) environment, (Object) EnvFlag.ENVIRON_PROD.getString());
        }
        String result;
        Object decoded;
        if ((production ? 18 : 16) != 18) {
            if ((((Intrinsics.areEqual((Object) environment, (Object) EnvFlag.ENVIRON_OAT.getString()) ? 95 : 74)
                    != 74 ? true
                    : Intrinsics.areEqual((Object) environment, (Object) EnvFlag.ENVIRON_MAT.getString())) ? 1
                    : 0) != 1) {
                result = SecurityExtensionDelegate.Companion.getEnvironmentValue();
            } else {
                int step = flowToggle + 23;
                flowState = step % 128;
                int parity = step % 2;
                int shift = ViewConfiguration.getFadingEdgeLength() >> 16;
                char[] encoded = {};
                Object[] out = new Object[1];
                decode(shift, encoded, out);
                decoded = out[0];
                // intern returns the canonical instance, so repeated calls share one String
                // object.
                result = ((String) decoded).intern();
            }
        } else {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The elapsed time since boot is positive, so the signum is 1 and the shift works out
            // to 0.
            int shift = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            char[] encoded = {};
            Object[] out = new Object[1];
            decode(shift, encoded, out);
            decoded = out[0];
            result = ((String) decoded).intern();
        }
        // Runs on every path, so each call moves flowToggle forward once before returning.
        int step = flowState + 35;
        flowToggle = step % 128;
        int parity = step % 2;
        return result;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(int shift, char[] encoded, Object[] out) {
        try {
            CipherState state = new CipherState();
            // The prepared array keeps four leading key chars ahead of the payload; the loop XORs
            // each payload char with one of them.
            char[] chars = CipherState.prepare(cipherKey
                    ^ 0xf17ac0b275acd111L, encoded, shift);
            // Starts at 4 so that the four key chars are never overwritten.
            state.index = 4;
            while (true) {
                int hasMore;
                Exception failure;
                try {
                    hasMore = state.index < chars.length ? 1 : 0;
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                if (hasMore != 1) {
                    // The result leaves out the 4-char prefix: a 10-char array gives 6 chars, and
                    // an array of exactly 4 gives an empty string.
                    out[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                int counter;
                Exception counterFailure;
                try {
                    counter = loopState;
                } catch (Exception caught) {
                    counterFailure = caught;
                    throw counterFailure;
                }
                int step = counter + 79;
                int next = step % 128;
                try {
                    loopToggle = next;
                    int parity = step % 2;
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                state.offset = state.index - 4;
                int position = state.index;
                // The key char cycles with index % 4; for example, index 6 is mixed with chars[2].
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = cipherKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Looks up the cache first, so the class and method are resolved once and then
                    // reused by later calls and later chars.
                    Object method = ReflectionCache.methodCache.get(-1162548397);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.resolveClass(50
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                TextUtils.indexOf("", "", 0, 0) + 1510);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        // With a count of 0, decodeName builds a one-byte name.
                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1162548397, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    // Method.invoke wraps exceptions from the target in an
                    // InvocationTargetException; the code unwraps them so callers see the
                    // original, and rethrows anything that has no cause as it is.
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                // Writes the result in place at the index saved before the calls.
                chars[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Passes the shared state twice. Nothing else in the loop changes state.index,
                    // so the loop ends only if this call moves it forward.
                    Object method = ReflectionCache.methodCache.get(1319151859);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass((ViewConfiguration.getJumpTapTimeout()
                                >> 16) + 3, (char) (android.os.Process.myTid() >> 22), -16775798 - Color.rgb(0, 0, 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                int toggle;
                try {
                    toggle = loopToggle;
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                int nextStep = toggle + 69;
                int nextState = nextStep % 128;
                try {
                    loopState = nextState;
                    int nextParity = nextStep % 2;
                    continue;
                } catch (Exception caught) {
                    counterFailure = caught;
                }
                throw counterFailure;
            }
        } catch (Throwable undeclared) {
            // Lets checked throwables leave this method unchanged even though it declares none.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from the byte table.
    private static void decodeName(int base, short count, byte start, Object[] out) {
        // The length is 1 - count * 4: a count of 0 gives 1 byte and a count of -1 gives 5.
        int length = 1 - count * 4;
        int current = start * 4 + 102;
        int cursor = 3 - base * 3;
        byte[] table = NAME_TABLE;
        byte[] bytes = new byte[length];
        int index;
        // A null table makes the first byte length - cursor instead of the start-based value.
        if (table == null) {
            index = 0;
            current = -cursor + length;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) current;
            // Stops once length bytes are written; with a length of 1 the table is never read.
            if (nextIndex == length) {
                // The hibyte constructor with 0 maps each byte to the char (byte & 0xFF).
                out[0] = new String(bytes, 0);
                return;
            }
            cursor++;
            // The cursor moves before the read, so with base 0 the first delta comes from
            // table[4].
            byte delta = table[cursor];
            index = nextIndex;
            // Each next byte is the previous value minus the table delta.
            current = -delta + current;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the actual throwable propagates; the return type lets
        // callers write throw rethrow(x).
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
