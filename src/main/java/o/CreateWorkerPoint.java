/*
 * Models a JSON response whose payload Gson fills from the keys payload, success and
 * remainingTime. The response exposes that payload through an overridden getter and setter, and
 * through getResultClass, which names the concrete Payload type. Each accessor also advances
 * shared static counters kept in the range 0..127. The nested Payload builds the format pattern
 * used by its toString. It does this by running pairs of chars through sixteen keyed rounds, whose
 * step functions are resolved by reflection and cached under int keys.
 */
package o;

import app.BaseResponse;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

/**
 * Gson fills payload from the payload key, and the overrides let BaseResponse code read or replace
 * it as a BaseResponse.Payload.
 */
public class CreateWorkerPoint extends BaseResponse {
    /**
     * Each accessor advances this pair of static counters by a fixed step and folds the result
     * into 0..127 with % 128. opCounter starts at 1 and opCounterAlt starts at 0.
     */
    private static int opCounterAlt;
    private static int opCounter = 1;
    private static char marker;
    private static char[] keyChars;

    @SerializedName("payload")
    private Payload payload;

    static {
        // initStatics runs first, so marker and keyChars are set before the counter arithmetic
        // below.
        initStatics();
        ViewConfiguration.getLongPressTimeout();
        TextUtils.lastIndexOf("", '0');
        TextUtils.getOffsetAfter("", 0);
        TypedValue.complexToFloat(0);
        ImageFormat.getBitsPerPixel(0);
        Color.red(0);
        ViewConfiguration.getTapTimeout();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getLongPressTimeout();
        // Worked example: with opCounter at 1, counter is 90, so opCounterAlt becomes 90 % 128 =
        // 90.
        int counter = opCounter + 89;
        opCounterAlt = counter % 128;
        if (counter % 2 != 0) {
            int crash = 11 / 0;
        }
    }

    @Override
    public final BaseResponse.Payload payload() {
        // This reads opCounterAlt and writes opCounter. For example, with opCounterAlt at 90,
        // counter is 195 and opCounter becomes 195 % 128 = 67.
        int counter = opCounterAlt + 105;
        opCounter = counter % 128;
        int parity = counter % 2;
        // The field is read once, and both return paths hand back this same reference, so the
        // counter steps never change the result.
        Payload result = this.payload;
        int next = opCounterAlt + 73;
        opCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 40 / 0;
            return result;
        }
        return result;
    }

    @Override
    public final void payload(BaseResponse.Payload result) {
        int counter = opCounterAlt + 73;
        opCounter = counter % 128;
        if (counter % 2 != 0) {
            // Both branches store the argument cast to the nested Payload type. Any other
            // BaseResponse.Payload subtype raises ClassCastException, while null is stored as
            // null.
            this.payload = (Payload) result;
        } else {
            this.payload = (Payload) result;
            ((Object) null).hashCode();
        }
        // This step reads the opCounter value written just above, so swapping the two updates
        // would leave different values in the counters.
        int next = opCounter + 27;
        opCounterAlt = next % 128;
        int parity = next % 2;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        int counter = opCounterAlt + 105;
        opCounter = counter % 128;
        int parity = counter % 2;
        int next = opCounter + 13;
        opCounterAlt = next % 128;
        int nextParity = next % 2;
        // The counter arithmetic does not affect the result; Payload.class is returned on every
        // call.
        return Payload.class;
    }

    /**
     * This is called from the class initializer. It sets marker and leaves keyChars as an empty
     * array.
     */
    static void initStatics() {
        marker = '\ub73f';
        keyChars = new char[]{};
    }

    /**
     * Holds the success flag and the optional remaining time. The boxed Integer stays null when
     * its key is absent, while the primitive success defaults to false.
     */
    public static class Payload extends BaseResponse.Payload {
        /**
         * Counters stepped by the getters and by decode, starting at 0 or 1 in the static block
         * below.
         */
        private static int opCounterA;
        private static int opCounterB;
        private static int opIndexA;
        private static int opIndexB;
        public static final byte[] encodedBytes = {};

        @SerializedName("remainingTime")
        private Integer remainingTime;

        @SerializedName("success")
        private boolean success;

        /**
         * keyMask & 7 gives the base passed to decodeBytes when the round function's name is
         * resolved. With 185 this yields 1, so count is 0.
         */
        public static final int keyMask;
        /**
         * Round constants: charKeyA and charKeyB are XORed with a long mask and cut to a char for
         * each half-round's additive term. charKeyD and charKeyC are passed as the fourth argument
         * of the reflective round function.
         */
        private static char charKeyA;
        private static char charKeyB;
        private static char charKeyC;
        private static char charKeyD;

        static {
            keyMask = 185;
            opCounterA = 0;
            opCounterB = 1;
            opIndexA = 0;
            opIndexB = 1;
            charKeyA = '\u3bfa';
            charKeyB = '\u3989';
            charKeyC = '\u981d';
            charKeyD = '\uba6a';
        }

        public final Boolean getSuccess() {
            int counter = opIndexA + 71;
            opIndexB = counter % 128;
            int parity = counter % 2;
            // Autoboxing the primitive means this getter never returns null.
            Boolean result = success;
            int next = opIndexA + 117;
            opIndexB = next % 128;
            int nextParity = next % 2;
            return result;
        }

        public final Integer getRemainingTime() {
            int counter = opIndexB + 79;
            opIndexA = counter % 128;
            // The boxed field is returned as is, so callers must handle null when remainingTime
            // was absent from the JSON.
            Integer result = remainingTime;
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
            }
            return result;
        }

        @Override
        public String toString() {
            int counter = opIndexA + 3;
            opIndexB = counter % 128;
            int parity = counter % 2;
            // success and remainingTime are passed to the decoded pattern in this order.
            Object[] objArr = new Object[]{success, remainingTime};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The length is 48 minus the sign of elapsedRealtime: 47 once the clock is past zero,
            // 48 at exactly zero and 49 if negative.
            int length = 48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            // decode writes its String into decoded[0]. That string is interned before it serves
            // as the format pattern.
            decode(length, new char[]{}, decoded);
            String format = String.format(((String) decoded[0]).intern(), objArr);
            int next = opIndexA + 65;
            opIndexB = next % 128;
            if (next % 2 == 0) {
                int nullLength = ((Object[]) null).length;
                return format;
            }
            return format;
        }

        // Deciphers pairs of chars in 16 rounds; the round function and the index step are looked up reflectively.
        private static void decode(int length, char[] encoded, Object[] params) {
            // The whole body is wrapped so that any Throwable, including checked ones from
            // reflection, leaves through sneakyThrow without a throws clause.
            try {
                DecodeState state = new DecodeState();
                // output matches the length of encoded. Pairs are read two chars at a time, so
                // encoded needs an even length.
                char[] output = new char[encoded.length];
                state.index = 0;
                char[] block = new char[2];

                while (state.index < encoded.length) {
                    block[0] = encoded[state.index];
                    block[1] = encoded[state.index + 1];
                    // sum restarts at 58224 for each pair and drops by 40503 per round, to 17721
                    // after the first, so every pair sees the same sequence of sums.
                    int sum = 58224;
                    int counter = opCounterB + 93;
                    opCounterA = counter % 128;
                    int parity = counter % 2;

                    int round = 0;
                    while (round < 16) {
                        char right = block[1];
                        // Because + binds tighter than ^, this is (block[0] + sum) XOR ((block[0]
                        // << 4) + key term). The key term keeps only the low 16 bits of the XOR
                        // with the long constant.
                        int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (charKeyA ^ 0xb3fcee75591c3e98L);
                        int shifted = block[0] >>> 5;
                        char roundKey = charKeyD;
                        char next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            // The Method is resolved once under this key and then reused by both
                            // half-rounds and by every later pair.
                            Object method = ReflectionCache.methodCache.get(-526705692);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(3
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) (View.resolveSizeAndState(0, 0, 0) + 40748),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 1566);
                                // base is 1 and count is 0 here, so decodeBytes yields a one-byte
                                // method name.
                                byte base = (byte) (keyMask & 7);
                                byte count = (byte) (base - 1);
                                Object[] name = new Object[1];
                                decodeBytes(base, count, count, name);
                                // The method is looked up with four int parameters and invoked
                                // with a null receiver, so it must be static. Its result is
                                // unboxed from Character.
                                method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-526705692, method);
                            }
                            next = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps errors thrown by the target, so rethrowing the
                            // cause surfaces the original error. Otherwise the lookup or invoke
                            // failure itself is thrown.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The right half is replaced first, and its new value feeds the second
                        // half-round that updates block[0].
                        block[1] = next;

                        char left = block[0];
                        int mixed2 = block[1] + sum ^ (block[1] << 4)
                                + (char) (int) (charKeyB ^ 0xb3fcee75591c3e98L);
                        int shifted2 = block[1] >>> 5;
                        char roundKey2 = charKeyC;
                        char cur;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey2;
                            args[2] = shifted2;
                            args[1] = mixed2;
                            args[0] = (int) left;
                            Object method = ReflectionCache.methodCache.get(-526705692);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class cls = (Class) ReflectionCache.loadClass((zoomControlsTimeout
                                        < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2,
                                        (char) (40748 - (ViewConfiguration.getTapTimeout() >> 16)),
                                        KeyEvent.normalizeMetaState(0) + 1565);
                                byte base = (byte) (keyMask & 7);
                                byte count = (byte) (base - 1);
                                Object[] name = new Object[1];
                                decodeBytes(base, count, count, name);
                                method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-526705692, method);
                            }
                            cur = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block[0] = cur;
                        sum -= 40503;
                        round++;
                        int roundCounter = opCounterB + 65;
                        opCounterA = roundCounter % 128;
                        int roundParity = roundCounter % 2;
                    }

                    // After the sixteen rounds, the transformed pair is written back at the same
                    // position it was read from.
                    output[state.index] = block[0];
                    output[state.index + 1] = block[1];

                    // Advances the decode position through a reflectively resolved method.
                    try {
                        // The same state object fills both arguments. Nothing else in the loop
                        // increments state.index, so this call must advance it or the loop never
                        // ends.
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-935861298);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(22
                                    - KeyEvent.keyCodeFromString(""), (char) KeyEvent.getDeadChar(0, 0),
                                    KeyEvent.normalizeMetaState(0) + 1603);
                            // base, count and offset are all 0, giving a one-byte name.
                            // decodeBytes then returns before it reads any source byte.
                            byte base = (byte) 0;
                            byte count = (byte) base;
                            Object[] name = new Object[1];
                            decodeBytes(base, count, (byte) count, name);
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
                    int stepCounter = opCounterA + 113;
                    opCounterB = stepCounter % 128;
                    int stepParity = stepCounter % 2;
                }

                // Only the first length chars become the string, so length must not exceed
                // encoded.length or the String constructor throws.
                String result = new String(output, 0, length);
                int endCounter = opCounterA + 113;
                opCounterB = endCounter % 128;
                int endParity = endCounter % 2;
                params[0] = result;
            } catch (Throwable undeclared) {
                // The throw keyword only satisfies Java's rule that a value be returned, because
                // sneakyThrow itself never returns.
                throw sneakyThrow(undeclared);
            }
        }

        // Builds a string from running sums over encodedBytes.
        private static void decodeBytes(byte base, byte count, byte offset, Object[] result) {
            // Reading starts at offset * 4 + 4, and the output holds count * 4 + 1 bytes. After
            // the first byte, each byte adds the next source byte to the running value, and the
            // value wraps when it is cast to a byte.
            int index = offset * 4 + 4;
            int length = count * 4 + 1;
            int value = base + 114;
            byte[] source = encodedBytes;
            byte[] output = new byte[length];
            int pos;
            // Both branches leave pos at 0. Only the null case shifts the start index and the
            // starting value.
            if (source == null) {
                index++;
                value += length;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                int next = pos + 1;
                output[pos] = (byte) value;
                if (next == length) {
                    // The (byte[], int) String constructor sets each char's high byte to the given
                    // 0, so each output byte maps to exactly one char.
                    result[0] = new String(output, 0);
                    return;
                }
                byte step = source[index];
                index++;
                value += step;
                pos = next;
            }
        }

        /**
         * The cast to the type variable T is erased at run time, so any Throwable is thrown
         * unwrapped. The declared RuntimeException return type only lets callers write throw
         * before the call.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
