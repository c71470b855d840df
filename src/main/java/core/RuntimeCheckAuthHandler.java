/*
 * Gates an auth request on the runtime check registered for the request's dialog id. handle looks
 * up the registry entry. With no entry it logs and returns the request's own auth status
 * unchanged. With a LOCKED state it logs and throws DeviceLockedException, and otherwise it
 * prepares the entry's check and lets it produce the result. Log and exception texts come from
 * decodeChars, which transforms char pairs through helper methods resolved by reflection and
 * cached in ReflectionCache, with method names built by buildDecodedName.
 */
package core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.commons.errors.AuthSessionException;
import com.dortatra.mpesa.commons.errors.DeviceLockedException;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class RuntimeCheckAuthHandler implements AuthHandler {
    private static int cycleIndex = 0;
    private static int cycleCounter = 1;
    private static int stepA = 0;
    private static int stepB = 1;
    /**
     * Constants mixed into every round of decodeChars. A and B enter through an XOR with a long
     * mask, and C and D are passed straight to the reflected helper.
     */
    private static char keyCharA = '\uba7d';
    private static char keyCharB = '\u947a';
    private static char keyCharC = '\u7504';
    private static char keyCharD = '\ub227';
    public static final int ENCODED_KEY = 65;
    /**
     * Byte deltas read by buildDecodedName, assigned once in the static initializer.
     */
    public static final byte[] ENCODED_BYTES;

    /**
     * Registry consulted on every request for this handler's lifetime.
     */
    private final RuntimeCheckRegistry snapshotChecker;

    public RuntimeCheckAuthHandler(RuntimeCheckRegistry snapshotChecker) {
        this.snapshotChecker = snapshotChecker;
    }

    @Override
    public final AuthResult handle(AuthSource serviceId, AuthRequest authRequest) throws RuntimeException {
        // Anything thrown, including checked exceptions surfacing from reflective calls, reaches
        // the outer catch and is rethrown unchanged through sneakyThrow.
        try {
            try {
                GriverCreateDialogParam param = authRequest.dialogParam;
                // A missing dialogParam gives a null id, which is still passed to the registry
                // lookup.
                String id = param == null ? null : param.getId();
                RuntimeCheckRegistry.Entry bundle = this.snapshotChecker.write(id);

                // Both branches below log a message and return authRequest.authStatus unchanged.
                // The counter parity only picks which expression computes the message length.
                if (bundle == null) {
                    int step = stepA + 15;
                    stepB = step % 128;
                    int parity = step % 2;
                    if (parity == 0) {
                        AppLogger logger = AppLogger.INSTANCE;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(1, 1);
                        int length = 51 % (packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1);
                        char[] chars = {};
                        Object[] out = new Object[1];
                        decodeChars(length, chars, out);
                        String message = ((String) out[0]).intern();
                        logger.logWithDetail(message, null);
                        return authRequest.authStatus;
                    }
                    AppLogger logger = AppLogger.INSTANCE;
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int length = 53 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    char[] chars = {};
                    Object[] out = new Object[1];
                    decodeChars(length, chars, out);
                    String message = ((String) out[0]).intern();
                    logger.logWithDetail(message, null);
                    return authRequest.authStatus;
                }

                // Only LOCKED gets special handling. Any other state falls through to running the
                // entry's check.
                RuntimeCheck.State state = bundle.getState();
                switch (state) {
                    case LOCKED: {
                        AppLogger logger = AppLogger.INSTANCE;
                        int logLength = Color.rgb(0, 0, 0) + 16777265;
                        char[] logChars = {};
                        Object[] logOut = new Object[1];
                        decodeChars(logLength, logChars, logOut);
                        logger.log(((String) logOut[0]).intern());
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int messageLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12;
                        char[] messageChars = {};
                        Object[] messageOut = new Object[1];
                        decodeChars(messageLength, messageChars, messageOut);
                        String message = ((String) messageOut[0]).intern();
                        // This is thrown inside the inner try, so the AuthSessionException handler
                        // catches it only if it is a subtype of that exception. Otherwise it
                        // leaves through the outer catch unchanged.
                        throw new DeviceLockedException(message);
                    }
                    default:
                        break;
                }

                // On both paths prepare runs on the object from bundle.write() before its write
                // produces the result. bundle.write() is called separately for each step.
                int step = stepB + 115;
                stepA = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    bundle.write().prepare();
                    return bundle.write().write(authRequest.authStatus);
                }
                bundle.write().prepare();
                AuthResult status = bundle.write().write(authRequest.authStatus);
                // This branch always ends in a NullPointerException.
                int length = ((Object[]) null).length;
                return status;
            } catch (AuthSessionException e) {
                // A failed auth session yields a null result instead of an exception.
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes pairs of encoded chars through reflectively looked-up helpers and stores
     * the first {@code length} chars as a string in {@code out[0]}.
     */
    private static void decodeChars(int length, char[] encoded, Object[] out) {
        // Checked exceptions raised here are rethrown unchecked by the catch at the end, so the
        // method declares none.
        try {
            // The loop never advances o.index itself. Progress depends on the helper invoked after
            // each pair, which receives o.
            DecodeState o = new DecodeState();
            char[] decoded = new char[encoded.length];
            o.index = 0;
            char[] pair = new char[2];

            while (o.index < encoded.length) {
                pair[0] = encoded[o.index];
                // Reads index and index + 1, so the input is consumed as pairs of chars.
                pair[1] = encoded[o.index + 1];
                // sum starts at 58224 and drops by 40503 after each round, e.g. to 17721 after the
                // first. Being an int, it can go negative.
                int sum = 58224;
                int outerStep = cycleCounter + 45;
                cycleIndex = outerStep % 128;
                int outerParity = outerStep % 2;

                // The ternary yields 9 while round < 16 and 48 afterwards, so this runs exactly 16
                // rounds.
                for (int round = 0; (round < 16 ? 9 : 48) != 48; round++) {
                    int innerStep = cycleIndex + 85;
                    cycleCounter = innerStep % 128;
                    int innerParity = innerStep % 2;

                    char second = pair[1];
                    // + binds tighter than ^, so this is (pair[0] + sum) ^ ((pair[0] << 4) + key).
                    int mixedFirst = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyCharA ^ 0xb3fcee75591c3e98L);
                    int shiftedFirst = pair[0] >>> 5;
                    char keyD = keyCharD;
                    char newSecond;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = shiftedFirst;
                        args[1] = mixedFirst;
                        args[0] = (int) second;
                        // Methods are cached under an int key. Reflection runs only on a cache
                        // miss, and later rounds and calls reuse the stored Method.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class<?> helperClass = (Class<?>) ReflectionCache.read(3 - KeyEvent.getDeadChar(0, 0),
                                    (char) (40748 - TextUtils.getTrimmedLength("")),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 1565);
                            // 65 & 7 is 1, so nameStart is 1 and nameSize is 0. With size 0,
                            // buildDecodedName returns a one-character name without reading
                            // ENCODED_BYTES.
                            byte nameStart = (byte) (ENCODED_KEY & 7);
                            byte nameSize = (byte) (nameStart - 1);
                            Object[] nameOut = new Object[1];
                            buildDecodedName(nameStart, nameSize, (byte) nameSize, nameOut);
                            method = helperClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        newSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newSecond;

                    char first = pair[0];
                    // The second half-round mixes the freshly updated pair[1] into pair[0],
                    // mirroring the first half with key B and key C.
                    int mixedSecond = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyCharB ^ 0xb3fcee75591c3e98L);
                    int shiftedSecond = pair[1] >>> 5;
                    char keyC = keyCharC;
                    char newFirst;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyC;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class<?> helperClass = (Class<?>) ReflectionCache.read(3 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (View.resolveSizeAndState(0, 0, 0) + 40748),
                                    1564 - TextUtils.lastIndexOf("", '0', 0));
                            byte nameStart = (byte) (ENCODED_KEY & 7);
                            byte nameSize = (byte) (nameStart - 1);
                            Object[] nameOut = new Object[1];
                            buildDecodedName(nameStart, nameSize, (byte) nameSize, nameOut);
                            method = helperClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        newFirst = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newFirst;
                    sum -= 40503;
                }

                // After 16 rounds the transformed pair is written back at the same positions it
                // was read from.
                decoded[o.index] = pair[0];
                decoded[o.index + 1] = pair[1];

                try {
                    Object[] args = new Object[2];
                    args[1] = o;
                    args[0] = o;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        Class<?> helperClass = (Class<?>) ReflectionCache.read((KeyEvent.getMaxKeyCode() >> 16) + 22,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                1603 - Color.argb(0, 0, 0, 0));
                        // With start 0 and size 0, the name is again a single character, built
                        // from a different starting value.
                        byte nameStart = (byte) 0;
                        byte nameSize = (byte) nameStart;
                        Object[] nameOut = new Object[1];
                        buildDecodedName(nameStart, nameSize, (byte) nameSize, nameOut);
                        method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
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

                int endStep = cycleCounter + 9;
                cycleIndex = endStep % 128;
                int endParity = endStep % 2;
            }

            // Only the first length chars of the transformed buffer become the result.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds size * 3 + 1 bytes. The first is start + 114, and each later byte subtracts the next
     * ENCODED_BYTES entry from the previous one, reading from index 4 - offset * 4. With size 0
     * the loop ends after the first byte.
     */
    private static void buildDecodedName(short start, byte size, int offset, Object[] out) {
        int index = 4 - offset * 4;
        int value = start + 114;
        int length = size * 3 + 1;
        byte[] source = ENCODED_BYTES;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        // A null table shifts the read position by one and lowers the starting value by last.
        if (source == null) {
            ++index;
            value += -last;
        }

        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) with hibyte 0 maps each byte b to the char (b & 0xff).
                out[0] = new String(bytes, 0);
                return;
            }

            int delta = source[index];
            ++index;
            value += -delta;
            ++position;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Assigned at class initialization, before any decodeChars call can read it.
        ENCODED_BYTES = new byte[0];
    }
}
