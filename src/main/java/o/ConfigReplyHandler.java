/*
 * Turns replies to a remote configuration request into RemoteCall events on the default EventBus.
 * notifyPair reports a failure carrying the error text. notifyBuilder reads the customer data and
 * the submitted flag from a ResourceResponseInfo payload and posts success or failure from them.
 * The constructor sets the inherited tag from decodeChars, which runs a two-char, 16-round block
 * transform. Its round function is fetched by reflection through ReflectionCache and kept under a
 * fixed integer key, and decodeString produces the method names for those lookups.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;

public final class ConfigReplyHandler extends RemoteReplyHandler {
    /**
     * Serves as the delta table in decodeString; with an empty table, decodeString can only finish
     * when it needs no table entry, that is when count is 0.
     */
    public static final byte[] EMPTY_BYTES = {};
    /**
     * Only its low three bits are read: 249 & 7 gives 1 as the base byte, and 1 - 1 gives 0 for
     * both count and offset.
     */
    public static final int DECODE_MASK;
    private static int decodeIndexA;
    private static int decodeIndexB;
    // Branch counters; their parity only selects between equivalent code paths.
    private static int sessionSlot;
    private static int queueSlot;
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;

    static {
        DECODE_MASK = 249;
        decodeIndexA = 0;
        decodeIndexB = 1;
        sessionSlot = 0;
        queueSlot = 1;
        keyCharA = '\u25d2';
        keyCharB = '\u4721';
        keyCharC = '\u6549';
        keyCharD = '\u990f';
    }

    /**
     * Builds count * 4 + 1 bytes: the first is base + 114, and each later byte is the previous one
     * minus the next table entry, read from index 4 - offset * 4. The string goes into result[0],
     * so the caller passes a one-element array. With count 0, size is 1, and the loop returns
     * after writing the first byte, before any table read.
     */
    private static void decodeString(byte base, short count, int offset, Object[] result) {
        int position = 4 - offset * 4;
        byte[] table = EMPTY_BYTES;
        int start = base + 114;
        int size = count * 4 + 1;
        byte[] decoded = new byte[size];
        int index;
        int value;
        if (table == null) {
            index = 0;
            value = -size + position++;
        } else {
            index = 0;
            value = start;
        }
        while (true) {
            int next = index + 1;
            decoded[index] = (byte) value;
            if (next == size) {
                // The hibyte constructor with 0 makes each char equal to its byte's unsigned
                // value.
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = table[position];
            position++;
            index = next;
            value = -delta + value;
        }
    }

    public ConfigReplyHandler(EventCatalog.Type request, String inputPath, String outputPath, ConfigActionSet actionSet, Context context) {
        super(request, inputPath, outputPath, actionSet, context);
        // The sign of the thread CPU time, -1, 0 or 1, is added to 35, so the length asked of
        // decodeChars is 34, 35 or 36.
        long threadTime = SystemClock.currentThreadTimeMillis();
        int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 35;
        char[] encoded = {};
        Object[] code = new Object[1];
        decodeChars(length, encoded, code);
        // interning makes equal tags across instances share one String.
        tag = ((String) code[0]).intern();
    }

    @Override
    protected final void notifyPair(String error, String response) {
        String key = tag;
        Color.rgb(0, 0, 0);
        // Only the error text goes into the event; the response argument is not read.
        EventBus.getDefault().post(new RemoteCall(error));
        int i = sessionSlot + 99;
        queueSlot = i % 128;
        if (i % 2 != 0) {
            return;
        }
        ((ConfigReplyHandler) null).superHashCode();
    }

    @Override
    protected final void notifyBuilder(BaseResponse response) {
        CustomerBasicData callback;
        boolean success;
        // The cast throws ClassCastException if any other BaseResponse arrives.
        BaseResponse info = (ResourceResponseInfo) response;
        String key = tag;
        Color.blue(0);
        ResourceResponseInfo.Payload plan = (ResourceResponseInfo.Payload) info.payload();
        callback = plan.getCustomerBasicData();
        success = plan.getRequestSubmitted();
        int hasResult;
        // When the request was submitted, hasResult is 1 whatever the customer data is. Otherwise
        // it depends only on whether customer data came back.
        if (!success) {
            int i1 = queueSlot + 79;
            sessionSlot = i1 % 128;
            if (i1 % 2 == 0) {
                hasResult = callback != null ? 1 : 0;
            } else {
                ((ConfigReplyHandler) null).superHashCode();
                hasResult = callback != null ? 1 : 0;
            }
        } else {
            hasResult = 1;
        }
        // Taken only when the request was not submitted and no customer data came back.
        if (hasResult == 0) {
            EventBus.getDefault().post(new RemoteCall(false, null));
            return;
        }
        // When the request was submitted but customer data is null, neither event is posted. When
        // it was not submitted but data exists, a success event is still posted.
        if (callback != null) {
            EventBus.getDefault().post(new RemoteCall(true, callback));
        }
        int i1 = sessionSlot + 65;
        queueSlot = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string; the round functions are looked up reflectively and cached.
    private static void decodeChars(int length, char[] encoded, Object[] result) {
        try {
            // cursor.index is changed only by the reflective call at the end of each block, so the
            // while loop depends on that call to move forward.
            DecodeCursor cursor = new DecodeCursor();
            char[] output = new char[encoded.length];
            cursor.index = 0;
            char[] block = new char[2];
            while (cursor.index < encoded.length) {
                int step = decodeIndexA + 55;
                decodeIndexB = step % 128;
                int round;
                // The parity picks where the rounds start: at 0, giving 16 rounds, or at 1, giving
                // 15 rounds.
                if (step % 2 != 0) {
                    block[0] = encoded[cursor.index];
                    block[1] = encoded[cursor.index + 1];
                    round = 0;
                } else {
                    block[0] = encoded[cursor.index];
                    block[0] = encoded[cursor.index - 0];
                    round = 1;
                }
                // sum starts at 58224 and drops by 40503 after each round in plain int arithmetic.
                // After one round it is 17721, and after two it is -22782.
                int sum = 58224;
                int counter = decodeIndexA + 25;
                decodeIndexB = counter % 128;
                int parity = counter % 2;
                for (; round < 16; round++) {
                    int next = decodeIndexB + 31;
                    decodeIndexA = next % 128;
                    int nextParity = next % 2;
                    char right = block[1];
                    // '+' binds tighter than '^', so this is (block[0] + sum) XOR ((block[0] << 4)
                    // + key). The key is keyCharA XOR a 64-bit constant, cut to its low 16 bits.
                    int mixed = block[0] + sum
                            ^ (block[0] << 4) + (char) (int) (keyCharA ^ 0xb3fcee75591c3e98L);
                    int shifted = block[0] >>> 5;
                    char key = keyCharD;
                    char value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // Both half-rounds use this cache key, so after the first lookup the
                        // reflective resolution is skipped for every later round and string.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - KeyEvent.normalizeMetaState(0), (char) (TextUtils.indexOf("", "", 0, 0) + 40748),
                                    TextUtils.lastIndexOf("", '0') + 1566);
                            byte first = (byte) (DECODE_MASK & 7);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            // The method must be static and take four ints. It is invoked with a
                            // null receiver and must return a Character, or the cast below fails.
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
                    // The new right half feeds the second half-round, which mixes it with keyCharB
                    // and keyCharC to replace the left half.
                    block[1] = value;
                    char left = block[0];
                    int mixed2 = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyCharB ^ 0xb3fcee75591c3e98L);
                    int shifted2 = block[1] >>> 5;
                    char key2 = keyCharC;
                    char value2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40748),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1565);
                            byte first = (byte) (DECODE_MASK & 7);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        value2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = value2;
                    sum -= 40503;
                }
                // Each pass writes two chars at cursor.index, so the output keeps the pairing of
                // the input.
                output[cursor.index] = block[0];
                output[cursor.index + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 21, (char) (ViewConfiguration.getTapTimeout() >> 16),
                                Color.green(0) + 1603);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) second, name);
                        // This helper takes the cursor twice as Object parameters. It is cached
                        // under its own key, separate from the round function.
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
            // Only the first length chars of output are used, so length must not exceed the
            // encoded array's size.
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves this method unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without being declared. The
     * RuntimeException return type only lets callers write "throw rethrow(x)"; no value is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
