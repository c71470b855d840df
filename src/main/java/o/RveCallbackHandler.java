/*
 * Turns callback replies into RveCallEvent posts on the default EventBus. notifyBuilder posts the
 * payload's favourite map as a success event when the reply carries a payload, and posts nothing
 * otherwise. notifyPair posts a failure event that carries the end point. The constructor builds
 * the log tag with decodeString. decodeString runs 16 mixing rounds on each pair of characters,
 * using reflective helpers cached in ReflectionCache.methods. The static counters are moved
 * forward modulo 128 and shared by every instance.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class RveCallbackHandler extends RemoteReplyHandler {
    public static final byte[] EMPTY_BYTES = {};
    public static final int KEY_SEED;
    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;
    /**
     * The four char keys go into the round mixing in decodeString. charKeyA and charKeyB are XORed
     * with a long constant first; charKeyC and charKeyD go straight to the helper.
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;

    static {
        KEY_SEED = 214;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        charKeyA = '\u1952';
        charKeyB = '\u4589';
        charKeyC = '\ucc58';
        charKeyD = '\uc070';
    }

    public RveCallbackHandler(
            EventCatalog.Type arExtSession, String accountId,
            String callbackId,
            ConfigActionSet QAConfig,
            Context context) {
        super(arExtSession, accountId, callbackId, QAConfig, context);
        // MeasureSpec.makeMeasureSpec(0, 0) is 0, so the tag length is 26.
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 26;
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(length, encoded, out);
        tag = ((String) out[0]).intern();
    }

    @Override
    public final void notifyBuilder(BaseResponse response) {
        try {
            int step = stateB + 101;
            stateA = step % 128;
            int parity = step % 2;
            // Any other BaseResponse subtype fails this cast with ClassCastException.
            PageBackInterceptPoint point = (PageBackInterceptPoint) response;
            String logTag = tag;
            android.os.Process.myTid();
            Exception error;
            // A non-null payload selects 51, which differs from 87. Only then is an event posted,
            // holding true, no end point and the favourite list map.
            if ((point.getPayload() == null ? 87 : 51) != 87) {
                Map<String, List<startAppStepWithExt>> entries = point.getPayload().getFavouriteList();
                EventBus.getDefault()
                        .post(new RveCallEvent(true, null, entries));
                int current;
                try {
                    current = stateB;
                } catch (Exception e1) {
                    throw e1;
                }
                int next = current + 11;
                int wrapped = next % 128;
                try {
                    stateA = wrapped;
                } catch (Exception e1) {
                    error = e1;
                    throw error;
                }
                int nextParity = next % 2;
                return;
            }
            // When there is no payload, both branches only adjust counters and return without
            // posting.
            int branch;
            try {
                int next = stateB + 117;
                stateA = next % 128;
                branch = next % 2 != 0 ? 0 : 1;
            } catch (Exception e1) {
                error = e1;
                throw error;
            }
            if (branch != 1) {
                String logTag2 = tag;
                PointF.length(0.0F, 2.0F);
                return;
            }
            String logTag2 = tag;
            PointF.length(0.0F, 0.0F);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void notifyPair(String endPoint, String callbackId) {
        try {
            String logTag = tag;
            EventCatalog.Type arExtSession = eventType;
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // Posts false with the end point and no map, so subscribers can tell this from a
            // builder success.
            EventBus.getDefault()
                    .post(new RveCallEvent(false, endPoint, null));
        } catch (Exception e) {
            throw e;
        }
        // When step is even the ternary selects 93, so the method returns here.
        int step = stateB + 63;
        stateA = step % 128;
        if ((step % 2 != 0 ? 94 : 93) != 94) {
            return;
        }
        try {
            int quotient = 28 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes an obfuscated character array into a string stored in out[0].
     */
    private static void decodeString(int length, char[] encoded, Object[] out) {
        try {
            CharDecodeState state = new CharDecodeState();
            // The output has the same length as the input. The final string is cut to the length
            // argument, so length must not exceed encoded.length.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < encoded.length) {
                pair[0] = encoded[state.index];
                // Characters are read two at a time, so encoded must have even length, or this
                // read goes past the end.
                pair[1] = encoded[state.index + 1];
                // sum is an int starting at 58224 and drops by 40503 after each of the 16 rounds.
                int sum = 58224;
                int round = 0;
                while ((round < 16 ? 1 : 0) != 0) {
                    int step = cursorA + 23;
                    cursorB = step % 128;
                    int parity = step % 2;
                    char high = pair[1];
                    // The first half of a round mixes pair[0] with sum, its own value shifted left
                    // by 4, and a key derived from charKeyA. The cached helper combines that with
                    // pair[1], pair[0] >>> 5 and charKeyD to give the new pair[1].
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (charKeyA ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char key = charKeyD;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        // Both half rounds share this cache key, so whichever half runs first
                        // resolves the helper for both.
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int classKey = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3;
                            char classChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 40748);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class cls = (Class) ReflectionCache.loadClass(classKey, classChar,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1564);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) (second - 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = charValue;
                    char low = pair[0];
                    // The second half mixes the new pair[1] the same way, with charKeyB and
                    // charKeyC, to give the new pair[0].
                    int mixed2 = pair[1] + sum
                            ^ (pair[1] << 4) + (char) (int) (charKeyB ^ 0xb3fcee75591c3e98L);
                    int shifted2 = pair[1] >>> 5;
                    char key2 = charKeyC;
                    char charValue2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) low;
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(3
                                    - ExpandableListView.getPackedPositionType(0L),
                                    (char) (View.combineMeasuredStates(0, 0) + 40748),
                                    1565 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) (second - 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        charValue2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = charValue2;
                    sum -= 40503;
                    round++;
                    int step2 = cursorB + 99;
                    cursorA = step2 % 128;
                    int parity2 = step2 % 2;
                }
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                // Nothing else in this loop changes state.index, so the loop only moves forward
                // and ends if this helper advances it.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-935861298);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(Color.alpha(0) + 22,
                                (char) View.MeasureSpec.getSize(0), View.resolveSizeAndState(0, 0, 0) + 1603);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) second, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-935861298, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = cursorB + 81;
                cursorA = step % 128;
                int parity = step % 2;
            }
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a reflective method name from EMPTY_BYTES and stores it in out[0].
     */
    private static void decodeName(byte lengthKey, short valueKey, short positionKey, Object[] out) {
        byte[] source = EMPTY_BYTES;
        // The first byte is valueKey + 114. The calls shown pass 1 or 0, giving 115 or 114.
        int value = valueKey + 114;
        int position = 4 - positionKey * 4;
        // size is 4 * lengthKey + 1. Every call shown passes 0, so one byte is produced and source
        // is never indexed.
        int size = lengthKey * 4 + 1;
        byte[] result = new byte[size];
        int index;
        if (source == null) {
            value = size + position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            result[index] = (byte) value;
            if (nextIndex == size) {
                out[0] = new String(result, 0);
                return;
            }
            byte next = source[position];
            position++;
            index = nextIndex;
            value += next;
        }
    }

    /**
     * Throws any Throwable unchecked through erasure of T, so the catch-all blocks need no throws
     * clauses.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
