/*
 * Holds a JSON response whose payload carries a request-submitted flag and customer basic data,
 * which Gson binds through the SerializedName keys. The outer class stores and returns that
 * payload through the BaseResponse overrides and reports the nested Payload type as its result
 * class. Payload's getters return its two fields. Its toString formats them with a pattern string
 * that decodeText builds at run time: decodeText maps a char table, turns the input pairwise into
 * text, and resolves its helper methods by reflection through ReflectionCache, with
 * onResourceFailed building their names from NAME_BYTES. Every accessor also rewrites static
 * counters that all instances share.
 */
package o;

import app.BaseResponse;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class ResourceResponseInfo extends BaseResponse {
    /**
     * No shown code assigns lastOperation, so it stays 0. Every outer accessor overwrites
     * operationState with a value derived from it.
     */
    private static int operationState = 1;
    private static int lastOperation = 0;

    @SerializedName("payload")
    private Payload payload;

    @Override
    public final BaseResponse.Payload payload() {
        // With lastOperation at 0, op is 41 here and 21 below. Only operationState changes, and
        // the stored field comes back as it was.
        int op = (lastOperation + 41) % 128;
        operationState = op;
        boolean noPayload = (op % 2 != 0);
        Payload result = payload;
        op = (lastOperation + 21) % 128;
        operationState = op;
        boolean hasPayload = (op % 2 == 0);
        return result;
    }

    @Override
    public final void payload(BaseResponse.Payload payload) {
        // With lastOperation at 0, op is 55. That is odd, so validUpdate is true and the branch
        // below is skipped.
        int op = (lastOperation + 55) % 128;
        operationState = op;
        boolean validUpdate = (op % 2 != 0);
        
        // The cast accepts only ResourceResponseInfo.Payload or null. Any other
        // BaseResponse.Payload throws ClassCastException before the field is touched.
        this.payload = (Payload) payload;

        // Deliberately throws a NullPointerException on even counter values
        if (!validUpdate) {
            Object[] arr = null;
            try {
                int dummyLen = arr.length; 
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        // With lastOperation at 0, op is 29. That is odd, so the branch is not taken and the
        // nested Payload class is returned.
        int op = (lastOperation + 29) % 128;
        operationState = op;
        if (op % 2 == 0) {
            try { int x = 15 / 0; } catch (Throwable t) { throw t; }
        }
        return ResourceResponseInfo.Payload.class;
    }

    public static class Payload extends BaseResponse.Payload {
        public static final byte[] NAME_BYTES = {};
        public static final int SEED;
        /**
         * decodeCounterA and decodeCounterB are rewritten in turn, each mod 128, as decodeText
         * runs. stepA and stepB are rewritten the same way by the getters and toString, and all
         * Payload instances share them.
         */
        private static int decodeCounterA;
        private static int decodeCounterB;
        private static int stepA;
        private static int stepB;
        /**
         * decodeText passes this seed through the reflected char helper, and the result becomes
         * the row width of the lookup table.
         */
        private static char tableSeed;
        /**
         * decodeText maps each entry through the reflected helper before using the array as its
         * lookup table. A null array skips the mapping.
         */
        private static char[] charTable;
        /**
         * When a key is absent from the JSON, Gson leaves the field at its default: false here,
         * and null for customerBasicData.
         */
        @SerializedName("requestSubmitted")
        private boolean requestSubmitted;
        @SerializedName("customerBasicData")
        private CustomerBasicData customerBasicData;

        static {
            SEED = 172;
            decodeCounterA = 0;
            decodeCounterB = 1;
            stepA = 0;
            stepB = 1;
            tableSeed = '\ub739';
            charTable = new char[]{};
        }

        /**
         * The primitive field is boxed, so this never returns null even when the JSON omitted the
         * key.
         */
        public final Boolean getRequestSubmitted() {
            int op = stepA + 117;
            stepB = op % 128;
            int parity = op % 2;
            Boolean result = requestSubmitted;
            int op2 = stepA + 59;
            stepB = op2 % 128;
            int parity2 = op2 % 2;
            return result;
        }

        public final CustomerBasicData getCustomerBasicData() {
            int i = stepB + 89;
            stepA = i % 128;
            int parity = i % 2;
            CustomerBasicData registercallback = customerBasicData;
            int i2 = stepB + 15;
            stepA = i2 % 128;
            int parity2 = i2 % 2;
            return registercallback;
        }

        @Override
        public String toString() {
            int i = stepB + 107;
            stepA = i % 128;
            boolean z = (i % 2 != 0);
            // The argument order sets the placeholders: the flag fills the first and the customer
            // data the second.
            Object[] objArr = {this.requestSubmitted, this.customerBasicData};
            byte offset = (byte) (100 - View.resolveSize(0, 0));
            char[] encoded = {};
            int length = TextUtils.indexOf("", '0', 0, 0) + 52;
            Object[] objArr2 = new Object[1];
            // decodeText writes the pattern string into objArr2[0] and returns nothing. The cast
            // on the next line relies on that slot holding a String.
            decodeText(offset, encoded, length, objArr2);
            String format = String.format(((String) objArr2[0]).intern(), objArr);
            int i2 = stepA + 43;
            stepB = i2 % 128;
            int parity = i2 % 2;
            return format;
        }

        // Decodes an obfuscated string and stores it in out[0]
        private static void decodeText(byte offset, char[] input, int length, Object[] out) {
            // Decoding runs in three stages. The char table is mapped through a reflected helper.
            // The input is then processed two characters at a time, either by subtracting offset
            // or by table lookups. Finally every output character is XORed with a fixed mask.
            try {
                com_alibaba_ariver_engine_api_ExtOpt state = new com_alibaba_ariver_engine_api_ExtOpt();
                char[] table = charTable;
                if (table != null) {
                    int step = decodeCounterB + 61;
                    decodeCounterA = step % 128;
                    int parity = step % 2;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        char source = table[index];
                        char converted;
                        try {
                            Object[] args = {(int) source};
                            // Each lookup checks the cache under a fixed int key first. On a miss,
                            // the helper class and method name are resolved and the Method is
                            // stored under the same key.
                            Object cached = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                            if (cached == null) {
                                Class helper = (Class) ReflectionCache.read(3
                                        - Gravity.getAbsoluteGravity(0, 0),
                                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 44459),
                                        (android.os.Process.myTid() >> 22) + 1269);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 2);
                                Object[] name = new Object[1];
                                onResourceFailed(first, second, (byte) (second - 2), name);
                                cached = helper.getMethod((String) name[0], int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727,
                                        cached);
                            }
                            // The reflected method is static, so null is passed as the receiver.
                            // Its result must unbox to a Character, or the cast throws.
                            converted = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps the helper's own exception in
                            // InvocationTargetException. Rethrowing the cause lets the original
                            // exception reach the caller; the wrapper is rethrown only when it has
                            // no cause.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = converted;
                        index++;
                        int step2 = decodeCounterB + 55;
                        decodeCounterA = step2 % 128;
                        int parity2 = step2 % 2;
                    }
                    table = mapped;
                }
                // The seed goes through the same cached helper as the table entries. Its converted
                // value serves as width in every row*width+column index below.
                char seed = tableSeed;
                char width;
                try {
                    Object[] args = {(int) seed};
                    Object cached = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                    if (cached == null) {
                        Class helper = (Class) ReflectionCache.read(View.combineMeasuredStates(0, 0)
                                + 3, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 44459),
                                1269 - Color.green(0));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 2);
                        Object[] name = new Object[1];
                        onResourceFailed(first, second, (byte) (second - 2), name);
                        cached = helper.getMethod((String) name[0], int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, cached);
                    }
                    width = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char[] result = new char[length];
                int pairedLength;
                // An odd length has no partner for its last character, so it is decoded alone by
                // subtracting offset. For length 5, pairedLength becomes 4, result[4] is
                // input[4]-offset, and the pairs are (0,1) and (2,3).
                if ((length % 2 != 0 ? 1 : 0) != 1) {
                    pairedLength = length;
                } else {
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (input[pairedLength] - offset);
                }
                // With fewer than two paired characters the pair loop is skipped. Only the odd
                // tail and the XOR pass then run.
                if (pairedLength > 1) {
                    int step = decodeCounterA + 45;
                    decodeCounterB = step % 128;
                    int parity = step % 2;
                    state.write = 0;
                    // state.write steps through even positions only, so each pass reads
                    // input[write] and input[write+1], both below pairedLength.
                    while ((state.write < pairedLength ? 0 : 1) == 0) {
                        int counter = decodeCounterB;
                        int marker = 27;
                        int next = counter + 27;
                        decodeCounterA = next % 128;
                        handled: {
                            differs: {
                                if (next % 2 != 0) {
                                    state.RemoteActionCompatParcelizer = input[state.write];
                                    state.read = input[state.write << 0];
                                    if (state.RemoteActionCompatParcelizer == state.read) {
                                        marker = 30;
                                    }
                                    if (marker != 30) {
                                        break differs;
                                    }
                                } else {
                                    int position = state.write;
                                    char firstChar = input[position];
                                    state.RemoteActionCompatParcelizer = firstChar;
                                    state.read = input[state.write + 1];
                                    char left = state.RemoteActionCompatParcelizer;
                                    char right = state.read;
                                    // When the two characters differ, control leaves the differs
                                    // block and goes to the table lookups. Equal characters fall
                                    // through to plain subtraction.
                                    if (left != right) {
                                        break differs;
                                    }
                                }
                                // Subtracting offset from each character decodes the pair
                                // directly, and break handled skips the lookups.
                                result[state.write] = (char) (state.RemoteActionCompatParcelizer - offset);
                                result[state.write + 1] = (char) (state.read - offset);
                                int step2 = decodeCounterA + 113;
                                decodeCounterB = step2 % 128;
                                int parity2 = step2 % 2;
                                break handled;
                            }
                            int column;
                            try {
                                // The helper takes thirteen arguments that alternate state objects
                                // with width. The argument types given to getMethod must match
                                // this order exactly, or the lookup fails.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object cached = ReflectionCache.PlaybackStateCompat$CustomAction.get(540449222);
                                if (cached == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int helperIndex = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 42;
                                    char helperKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 50484);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class helper = (Class) ReflectionCache.read(helperIndex, helperKey,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 320);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 3);
                                    Object[] name = new Object[1];
                                    onResourceFailed(first, second, (byte) (second - 3), name);
                                    cached = helper.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(540449222,
                                            cached);
                                }
                                // The helper returns an Integer, which is compared with
                                // state.MediaBrowserCompat$SearchResultReceiver to choose one of
                                // three ways of picking the pair from the table.
                                column = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (column == state.MediaBrowserCompat$SearchResultReceiver) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object cached = ReflectionCache.PlaybackStateCompat$CustomAction.get(-761177570);
                                    if (cached == null) {
                                        Class helper = (Class) ReflectionCache.read(3
                                                - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                (char) (12495 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                                TextUtils.getTrimmedLength("") + 1577);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        onResourceFailed(first, second, (byte) second, name);
                                        cached = helper.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-761177570,
                                                cached);
                                    }
                                    // When they match, a second reflected helper supplies the
                                    // first index. The second index is computed directly as
                                    // MediaBrowserCompat$CustomActionResultReceiver*width +
                                    // MediaBrowserCompat$SearchResultReceiver.
                                    firstIndex = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * width
                                        + state.MediaBrowserCompat$SearchResultReceiver;
                                result[state.write] = table[firstIndex];
                                result[state.write + 1] = table[secondIndex];
                            } else if (state.IconCompatParcelizer == state.MediaBrowserCompat$CustomActionResultReceiver) {
                                state.MediaBrowserCompat$ItemReceiver = (state.MediaBrowserCompat$ItemReceiver + width
                                        - 1) % width;
                                state.MediaBrowserCompat$SearchResultReceiver = (state.MediaBrowserCompat$SearchResultReceiver
                                        + width - 1) % width;
                                int firstIndex = state.IconCompatParcelizer * width + state.MediaBrowserCompat$ItemReceiver;
                                int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * width
                                        + state.MediaBrowserCompat$SearchResultReceiver;
                                result[state.write] = table[firstIndex];
                                result[state.write + 1] = table[secondIndex];
                            } else {
                                // Otherwise each character takes its own row and the other's
                                // column. For width 5, rows 1 and 3 and columns 2 and 4 give
                                // firstIndex 1*5+4 = 9 and secondIndex 3*5+2 = 17.
                                int firstIndex = state.IconCompatParcelizer * width
                                        + state.MediaBrowserCompat$SearchResultReceiver;
                                int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * width
                                        + state.MediaBrowserCompat$ItemReceiver;
                                result[state.write] = table[firstIndex];
                                result[state.write + 1] = table[secondIndex];
                            }
                        }
                        // Advancing by two runs on every path, including plain subtraction,
                        // because break handled only leaves the labelled block.
                        state.write += 2;
                    }
                }
                // The XOR covers every index up to length, including the odd tail written before
                // the loop.
                for (int i = 0; (i < length ? 41 : 51) == 41; i++) {
                    result[i] ^= 0x359a;
                }
                // The output goes into out[0] because the method returns void. Callers read and
                // cast that slot.
                out[0] = new String(result);
            } catch (Throwable thrown) {
                // sneakyThrow rethrows the caught Throwable unchanged, checked exceptions
                // included, without wrapping it.
                throw sneakyThrow(thrown);
            }
        }

        // Builds a method name from NAME_BYTES and stores it in out[0]
        private static void onResourceFailed(short indexSeed, short valueSeed, int count, Object[] out) {
            // Builds size = count*4+1 bytes. The first is valueSeed+107, and each later byte adds
            // NAME_BYTES[position] to the running value, starting at position 4-indexSeed*3. For
            // count 1, five bytes are written, reading NAME_BYTES at positions 4 through 7 when
            // indexSeed is 0.
            int value = valueSeed + 107;
            byte[] source = NAME_BYTES;
            int size = (count * 4) + 1;
            int position = 3 - (indexSeed * 3);
            byte[] bytes = new byte[size];
            int last = size - 1;
            int index = 0;
            // With a null source, value restarts at last+position. Any later step that adds from
            // source would throw, so only a single-byte result (count 0) completes.
            if (source == null) {
                value = last + position;
                index = 0;
            }
            while (true) {
                position++;
                bytes[index] = (byte) value;
                // The check comes after the write, so the final byte is stored before the loop
                // exits and the array is filled through index last.
                if (index == last) {
                    break;
                }
                index++;
                value += source[position];
            }
            // The high-byte constructor with 0 makes each char equal its byte as an unsigned value
            // from 0 to 255, with no charset decoding.
            out[0] = new String(bytes, 0);
        }

        /**
         * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The
         * RuntimeException return type exists only so callers can write throw sneakyThrow(t); the
         * method never returns.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
