/*
 * Turns a remote exit reply into EventBus events and builds its own tag string at construction.
 * The constructor runs decode, which works through a char array two chars at a time. Each pair
 * goes through a series of rounds, and each round calls static methods found by reflection and
 * kept in ReflectionCache.methodCache. notifyBuilder posts an RVEAppExitExtension carrying the
 * payload value when the reply's flag is true, and an empty one otherwise; notifyPair always posts
 * an empty one. All instances share the static counters, which each call moves forward modulo 128.
 */
package app;

import o.RemoteReplyHandler;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;
import o.RVEAppExitExtension;

public final class AppExitReplyHandler extends RemoteReplyHandler
{
    /**
     * Deltas that decodeName adds one by one to its running byte value, read from index offset*2+4
     * onward.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    // Counters that steer the branches of the decoding loop.
    private static int decodeCounter;
    private static int decodeSeed;
    // Counters that steer the branches of the reply handlers.
    private static int branchCounter;
    private static int branchSeed;
    /**
     * The mix keys are XORed with a fixed long and cut down to their low 16 bits before each round
     * adds them in; the round keys go unchanged as the fourth argument of the round call.
     */
    private static char firstMixKey;
    private static char secondMixKey;
    private static char secondRoundKey;
    private static char firstRoundKey;

    static {
        NAME_SEED = 11;
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        firstMixKey = '\u822c';
        secondMixKey = '\uc1b2';
        secondRoundKey = '\u544b';
        firstRoundKey = '\u6a45';
    }

    public AppExitReplyHandler(final EventCatalog.Type processor, final String identifier, final String original, final ConfigActionSet actionSet, final Context context) {
        super(processor, identifier, original, actionSet, context);
        // Packed position 0L has its type bit clear, so it is a group position and
        // getPackedPositionChild returns -1; length is therefore 22, the number of decoded chars
        // kept for the tag.
        int length = 21 - ExpandableListView.getPackedPositionChild(0L);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(length, encoded, result);
        // Interning makes tags built by different instances share one String object.
        tag = ((String) result[0]).intern();
    }

    @Override
    protected final void notifyBuilder(BaseResponse reply) {
        // Worked example: with branchSeed at its initial 1 this gives 72, so branchCounter becomes
        // 72.
        int state = branchSeed + 71;
        branchCounter = state % 128;
        int parity = state % 2;
        // The caller must pass an ExitReply; any other BaseResponse throws ClassCastException
        // here.
        ExitReply exitReply = (ExitReply) reply;
        final String tag = this.tag;
        ViewConfiguration.getMaximumFlingVelocity();
        ExitReply.Payload payload = exitReply.payload();
        // Boolean.TRUE.equals treats a null flag like false, so a missing flag posts an empty
        // extension rather than failing.
        if (!Boolean.TRUE.equals(payload.getFlag())) {
            EventBus dispatcher = EventBus.getDefault();
            RVEAppExitExtension extension = new RVEAppExitExtension();
            dispatcher.post(extension);
            return;
        }
        // Only this path passes the payload value to the extension.
        EventBus.getDefault().post(new RVEAppExitExtension(payload.getValue()));
        int next = branchSeed + 61;
        branchCounter = next % 128;
        int nextParity = next % 2;
    }

    @Override
    protected final void notifyPair(String s, String s2) {
        final String tag = this.tag;
        ViewConfiguration.getScrollDefaultDelay();
        // Both strings are ignored; every pair notification posts an empty extension.
        EventBus.getDefault().post(new RVEAppExitExtension());
        int state = branchCounter + 57;
        branchSeed = state % 128;
        if ((state % 2 == 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes the character pairs of the given array through reflectively loaded round functions.
    private static void decode(int length, char[] encoded, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            // The output array matches the input length, but only the first length chars reach the
            // result string.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            // No line below sets state.index, so the loop ends only because the reflective call
            // after each pair moves it forward.
            while (state.index < encoded.length) {
                int step = decodeSeed + 107;
                decodeCounter = step % 128;
                int round;
                // Worked example: decodeSeed starts at 1, so step is 108, which is even, so the
                // first pass takes the else branch, reads two chars and starts at round 0.
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    pair[0] = encoded[state.index];
                    pair[0] = encoded[state.index % 0];
                    round = 1;
                } else {
                    pair[0] = encoded[state.index];
                    pair[1] = encoded[state.index + 1];
                    round = 0;
                }
                // The round constant starts at 58224 and drops by 40503 after each round: 58224,
                // then 17721, then -22782.
                int sum = 58224;
                // Runs while round is below 16, so a start at 0 gives 16 rounds and a start at 1
                // gives 15.
                for (; (round < 16 ? 7 : 11) != 11; round++) {
                    int innerStep = decodeCounter + 9;
                    decodeSeed = innerStep % 128;
                    int innerParity = innerStep % 2;
                    char right = pair[1];
                    // Java precedence groups this as (pair[0] + sum) ^ ((pair[0] << 4) + key),
                    // which is then passed with pair[0] >>> 5 to the round method.
                    int mixed = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (firstMixKey ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char key = firstRoundKey;
                    char value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // Both halves of a round use this same cache key, so once either finds the
                        // method, every later round reuses the cached Method.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int nameLength = AndroidCharacter.getMirror('0') - 45;
                            char nameKey = (char) (40748 - Color.alpha(0));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                    1566 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each round first replaces the right char using the left, then replaces the
                    // left using the new right, so the order of these two halves matters.
                    pair[1] = value;
                    char left = pair[0];
                    int mixedRight = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (secondMixKey ^ 0xb3fcee75591c3e98L);
                    int shiftedRight = pair[1] >>> 5;
                    char rightKey = secondRoundKey;
                    char leftValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int nameLength = TextUtils.indexOf("", "", 0, 0) + 3;
                            char nameKey = (char) (Drawable.resolveOpacity(0, 0) + 40748);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                    1566 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        leftValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = leftValue;
                    sum -= 40503;
                }
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This call gets state twice and must run after each pair is stored, because
                    // it moves the read position to the next pair.
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(22
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (KeyEvent.getMaxKeyCode() >> 16) + 1603);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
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
            // Only the first length chars are kept; if decoded holds fewer, this throws
            // StringIndexOutOfBoundsException.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves decode unchanged through sneakyThrow, so the
            // constructor needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the byte table, starting at the given offsets.
    private static void decodeName(short count, int base, int offset, Object[] out) {
        // Worked example: count 0 gives size 1, so last is 0 and the loop writes the single
        // starting byte and returns before it reads the table.
        int size = count * 4 + 1;
        int current = 115 - base;
        int position = offset * 2 + 4;
        byte[] table = NAME_BYTES;
        byte[] name = new byte[size];
        int index = -1;
        int last = size - 1;
        if (table == null) {
            position++;
            current = last + current;
        }
        while (true) {
            index++;
            // Each byte is the running value cut to 8 bits; later bytes add the next table delta.
            name[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each char equals its byte taken as unsigned.
                out[0] = new String(name, 0);
                return;
            }
            byte delta = table[position];
            position++;
            current += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable passes out unchanged
        // even when checked; callers write throw sneakyThrow(...) so the compiler sees that the
        // statement ends.
        throw (T) thrown;
    }
}
