/*
 * Holds a transaction record read through Gson: the outer class keeps one Payload in a field
 * mapped from the "payload" key and exposes it through BaseResponse overrides, while the nested
 * Payload carries string and Boolean fields with getters and setters. Payload.toString joins eight
 * of those fields, each preceded by a label that decodeString builds at call time. decodeString
 * resolves static helper methods by reflection, caches them in ReflectionCache.methodCache, and
 * uses decodeName to get their names. Each getter and setter also advances static counters that
 * are shared across all instances of its class and updated without synchronization.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

/**
 * Response wrapper whose only instance state is the payload reference; the counters below are per
 * class, not per object.
 */
public class TransactionResponse extends BaseResponse {

    // Counters advanced on every call; their parity picks branches that fail on purpose.
    private static int guardA;
    private static int guardB;

    /**
     * Filled by Gson from the "payload" key or by payload(BaseResponse.Payload); stays null when
     * the key is absent and no setter call is made.
     */
    @SerializedName("payload")
    private Payload payload;

    /**
     * Transaction fields; toString covers all of them except date and success.
     */
    public static class Payload extends BaseResponse.Payload {
        /**
         * Source of the per-step offsets that decodeName adds; it is only read when decodeName is
         * asked for a name longer than one byte.
         */
        public static final byte[] encodedBytes;
        /**
         * Only its low two bits are used: 45 & 3 is 1, so decodeString passes first = 1 and second
         * = 0 to decodeName.
         */
        public static final int stringSalt;

        private static int guardA;
        private static int guardB;
        /**
         * Counters touched only inside decodeString; counterHigh's parity fixes how the final pass
         * of that method transforms the decoded chars.
         */
        private static int counterLow;
        private static int counterHigh;
        /**
         * Passed through the same reflective mapping as keyChars to give the row width of the key
         * grid.
         */
        private static char keyChar;
        /**
         * Key grid read by decodeString at index row * width + column; it is copied through the
         * mapping method before use, so the array itself is never written.
         */
        private static char[] keyChars;

        @SerializedName("addresseeName")
        private String addresseeName;
        @SerializedName("transactionType")
        private String transactionType;
        @SerializedName("receiptNumber")
        private String receiptNumber;
        @SerializedName("currency")
        private String currency;
        @SerializedName("status")
        private String status;
        @SerializedName("isReversible")
        private Boolean reversible;
        @SerializedName("addresseeCode")
        private String addresseeCode;
        @SerializedName("amount")
        private String amount;
        /**
         * Primitive, so it defaults to false; this class has a setter but no getter for it, and
         * toString leaves it out.
         */
        @SerializedName("success")
        private boolean success;
        @SerializedName("date")
        private String date;

        static {
            // Runs once when Payload is loaded, before any decodeString call reads these values.
            encodedBytes = new byte[]{};
            stringSalt = 45;
            counterHigh = 0;
            counterLow = 1;
            guardB = 0;
            guardA = 1;
            keyChar = '\ub739';
            keyChars = new char[]{};
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Single-slot out-parameter reused by every decodeString call; each call overwrites
            // part[0], so its value must be appended before the next call.
            Object[] part = new Object[1];
            decodeString(
                    (byte) (85 - KeyEvent.keyCodeFromString("")),
                    new char[]{},
                    14 + (android.os.Process.myPid() >> 22),
                    part);
            // Interned, so equal label texts share one String instance.
            builder.append(((String) part[0]).intern());
            builder.append(receiptNumber);
            decodeString(
                    (byte) (33 + (ViewConfiguration.getEdgeSlop() >> 16)),
                    new char[]{},
                    8 - (KeyEvent.getMaxKeyCode() >> 16),
                    part);
            builder.append(((String) part[0]).intern());
            builder.append(status);
            decodeString(
                    (byte) (76 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                    new char[]{},
                    Color.rgb(0, 0, 0) + 16777224,
                    part);
            builder.append(((String) part[0]).intern());
            builder.append(amount);
            decodeString(
                    (byte) (118 - ImageFormat.getBitsPerPixel(0)),
                    new char[]{},
                    10 - View.resolveSize(0, 0),
                    part);
            builder.append(((String) part[0]).intern());
            builder.append(currency);
            // Same identity as above: -16777142 - (-16777216) gives a shift of 74.
            byte shift = (byte) (-16777142 - Color.rgb(0, 0, 0));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            decodeString(
                    shift,
                    new char[]{},
                    16 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)),
                    part);
            builder.append(((String) part[0]).intern());
            builder.append(addresseeName);
            shift = (byte) (72 - TextUtils.indexOf("", "", 0));
            // With a zero complex value the fraction is 0.0, so the length below is 15 + 0.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            decodeString(
                    shift,
                    new char[]{},
                    15 + (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)),
                    part);
            builder.append(((String) part[0]).intern());
            builder.append(addresseeCode);
            decodeString(
                    (byte) (86 - TextUtils.getOffsetBefore("", 0)),
                    new char[]{},
                    16 - MotionEvent.axisFromString(""),
                    part);
            builder.append(((String) part[0]).intern());
            builder.append(transactionType);
            decodeString(
                    (byte) (23 + Color.argb(0, 0, 0, 0)),
                    new char[]{},
                    14 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    part);
            builder.append(((String) part[0]).intern());
            // A Boolean appends as "true", "false" or "null".
            builder.append(reversible);
            String result = builder.toString();

            // Counters are always stored modulo 128 and only ever have non-negative amounts added,
            // so they stay within 0..127.
            int i = guardB + 69;
            guardA = i % 128;
            return result;
        }

        public String getReceiptNumber() {
            // Worked case: guardA starts at 1, so i is 108, even, and the branch below is skipped;
            // guardB becomes 108.
            int i = guardA + 107;
            guardB = i % 128;
            boolean z = i % 2 != 0;
            String str = this.receiptNumber;
            if (z) {
                ((Payload) null).superHashCode();
            }
            return str;
        }

        public String getAmount() {
            int i = guardA + 59;
            guardB = i % 128;
            String str = this.amount;
            if (i % 2 != 0) {
                ((Payload) null).superHashCode();
            }
            int i2 = guardA + 35;
            guardB = i2 % 128;
            return str;
        }

        public String getCurrency() {
            int i = guardB + 121;
            guardA = i % 128;
            String str = this.currency;
            int i2 = guardA + 59;
            guardB = i2 % 128;
            return str;
        }

        public String getDate() {
            // Plain pass-through; both counter writes have no effect on the returned value.
            guardA = (guardB + 67) % 128;
            String str = this.date;
            guardA = (guardB + 75) % 128;
            return str;
        }

        public String getAddresseeName() {
            guardA = (guardB + 77) % 128;
            String str = this.addresseeName;
            int i = guardA + 109;
            guardB = i % 128;
            if (i % 2 != 0) {
                int i2 = 16 / 0;
            }
            return str;
        }

        public String getAddresseeCode() {
            int i = guardB + 57;
            guardA = i % 128;
            boolean z = i % 2 == 0;
            String str = this.addresseeCode;
            if (z) {
                ((Payload) null).superHashCode();
            }
            return str;
        }

        public String getTransactionType() {
            int i = guardA + 43;
            guardB = i % 128;
            String str = this.transactionType;
            int i2 = guardA + 61;
            guardB = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 57 / 0;
            }
            return str;
        }

        public Boolean getReversible() {
            int i = guardA + 11;
            guardB = i % 128;
            Boolean bool = this.reversible;
            if (i % 2 != 0) {
                int i2 = 84 / 0;
            }
            return bool;
        }

        /**
         * Here the branch runs on an even sum, the reverse of most getters, so the outcome depends
         * on guardB's parity at call time.
         */
        public void setSuccess(boolean value) {
            int i = guardB + 89;
            guardA = i % 128;
            success = value;
            if (i % 2 == 0) {
                int i2 = 22 / 0;
            }
            int i3 = guardA + 111;
            guardB = i3 % 128;
        }

        public void setAmount(String value) {
            int i = guardA + 55;
            guardB = i % 128;
            // The field is stored before either parity check runs, so the new amount is already in
            // place whatever the branches do.
            amount = value;
            if (i % 2 != 0) {
                ((Payload) null).superHashCode();
            }
            int i2 = guardA + 119;
            guardB = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 32 / 0;
            }
        }

        public void setCurrency(String value) {
            int i = guardB + 75;
            guardA = i % 128;
            currency = value;
            int i2 = guardA + 99;
            guardB = i2 % 128;
        }

        public void setDate(String value) {
            guardB = (guardA + 101) % 128;
            date = value;
            guardA = (guardB + 39) % 128;
        }

        public void setAddresseeName(String value) {
            int i = guardB + 63;
            guardA = i % 128;
            addresseeName = value;
            if (i % 2 == 0) {
                Object[] objects = null;
                int length = objects.length;
            }
            int i2 = guardB + 87;
            guardA = i2 % 128;
        }

        public void setAddresseeCode(String value) {
            int i = guardB + 13;
            guardA = i % 128;
            addresseeCode = value;
            if (i % 2 == 0) {
                int i2 = 99 / 0;
            }
            int i3 = guardA + 115;
            guardB = i3 % 128;
        }

        public void setReversible(Boolean value) {
            int i = guardA + 105;
            guardB = i % 128;
            reversible = value;
            if (i % 2 != 0) {
                Object[] objects = null;
                int length = objects.length;
            }
            int i2 = guardA + 21;
            guardB = i2 % 128;
        }

        public void setStatus(String value) {
            int i = guardA + 49;
            guardB = i % 128;
            status = value;
            if (i % 2 != 0) {
                ((Payload) null).superHashCode();
            }
        }

        // Digraph substitution over a key grid; the decoded text is stored in out[0].
        private static void decodeString(byte shift, char[] source, int length, Object[] out) {
            // Any Throwable raised below, including an unwrapped cause from a reflective call, is
            // rethrown unchanged by sneakyThrow, so callers get the original exception type
            // without a throws clause.
            try {
                CipherState state = new CipherState();
                char[] key = keyChars;
                if (key != null) {
                    int keyLength = key.length;
                    char[] mappedKey = new char[keyLength];
                    // Each key char is widened to int and passed to a static method taking an int
                    // and returning a Character; the results form a fresh mappedKey array.
                    for (int i = 0; i < keyLength; i++) {
                        char mapped;
                        try {
                            Object[] args = {(int) key[i]};
                            // Cache key shared with the width lookup below, so whichever lookup
                            // runs first resolves and stores the Method and the other reuses it.
                            Object method = ReflectionCache.methodCache.get(-270175727);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The arguments come from framework calls; for a positive zoom
                                // timeout the signum is 1 and the first argument is 3, the same
                                // value the width lookup computes when the scroll bar size is
                                // under 256.
                                Class cls = (Class) ReflectionCache.loadClass(
                                        4 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)),
                                        (char) (44459 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        1269 - TextUtils.indexOf("", "", 0, 0));
                                byte first = (byte) (stringSalt & 3);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                // With first = 1 and second = 0 the name is one byte long, so
                                // decodeName returns without reading encodedBytes.
                                decodeName(first, second, second, name);
                                method = cls.getMethod((String) name[0], Integer.TYPE);
                                ReflectionCache.methodCache.put(-270175727, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        mappedKey[i] = mapped;
                    }
                    key = mappedKey;
                }

                // Grid width used for every row and column calculation below; all indices into key
                // have the form row * width + column.
                char width;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.methodCache.get(-270175727);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (44459 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                KeyEvent.getDeadChar(0, 0) + 1269);
                        byte first = (byte) (stringSalt & 3);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, second, name);
                        method = cls.getMethod((String) name[0], Integer.TYPE);
                        ReflectionCache.methodCache.put(-270175727, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                // An odd length leaves one unpaired trailing char, which is only shifted back; for
                // example length 15 gives pairLength 14 and decoded[14] = source[14] - shift.
                char[] decoded = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (source[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    // CipherState starts fresh per call, and only index, firstChar and secondChar
                    // are assigned here; the row and column fields read later come from the
                    // reflective calls or from CipherState's defaults.
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.firstChar = source[state.index];
                        state.secondChar = source[state.index + 1];
                        // A doubled char has no grid rule, so both halves are just shifted back by
                        // shift.
                        if (state.firstChar == state.secondChar) {
                            decoded[state.index] = (char) (state.firstChar - shift);
                            decoded[state.index + 1] = (char) (state.secondChar - shift);
                        } else {
                            int column;
                            try {
                                // The reflective method takes state and width in alternating
                                // Object and int slots; its int result is compared with
                                // state.secondColumn to pick one of the three grid rules.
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
                                Object method = ReflectionCache.methodCache.get(540449222);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 43,
                                            (char) (50484 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                            TextUtils.lastIndexOf("", '0') + 321);
                                    Object[] name = new Object[1];
                                    // An all-zero request also yields a one-byte name, starting
                                    // from a different value than the other lookups.
                                    decodeName((byte) 0, (byte) 0, (byte) 0, name);
                                    method = cls.getMethod((String) name[0], Object.class,
                                            Object.class, Integer.TYPE, Object.class,
                                            Object.class, Integer.TYPE, Object.class,
                                            Object.class, Integer.TYPE, Object.class,
                                            Object.class, Integer.TYPE, Object.class);
                                    ReflectionCache.methodCache.put(540449222, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // Same column: firstIndex comes from a second reflective method, while
                            // the second char keeps its own cell; with width 5, secondRow 2 and
                            // secondColumn 3 that cell is index 13.
                            if (column == state.secondColumn) {
                                // Updates counterHigh, which changes the parity that the final
                                // pass below reads.
                                int i = counterLow + 61;
                                counterHigh = i % 128;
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
                                    Object method = ReflectionCache.methodCache.get(-761177570);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass(
                                                2 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 12496),
                                                1577 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                        // first = 3 and second = 0 give decodeName a different
                                        // start value from the width lookup, so a different
                                        // one-byte name is requested.
                                        byte first = (byte) 3;
                                        byte second = (byte) (first - 3);
                                        Object[] name = new Object[1];
                                        decodeName(first, second, second, name);
                                        method = cls.getMethod((String) name[0],
                                                Object.class, Object.class, Integer.TYPE,
                                                Integer.TYPE, Object.class,
                                                Object.class, Integer.TYPE, Integer.TYPE,
                                                Object.class, Integer.TYPE,
                                                Object.class);
                                        ReflectionCache.methodCache.put(-761177570, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = key[firstIndex];
                                decoded[state.index + 1] = key[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Updates counterLow only; counterHigh, which drives the final
                                // pass, is not touched here.
                                int i = counterHigh + 47;
                                counterLow = i % 128;
                                // Same row: both columns move one step left, with wraparound;
                                // adding width before subtracting 1 keeps the value non-negative,
                                // so with width 5 column 0 becomes 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = key[firstIndex];
                                decoded[state.index + 1] = key[secondIndex];
                            } else {
                                // Different row and column: each char takes the other's column in
                                // its own row, as in a rectangle; firstRow 1 and secondColumn 3
                                // with width 5 give index 8.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = key[firstIndex];
                                decoded[state.index + 1] = key[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // counterHigh is only read in this loop, never written, so every iteration takes
                // the same branch: either XOR each char with 0x359a, or OR every fifteenth char
                // with 0x7cf. With counterHigh at its initial 0, the sum 91 is odd and the XOR
                // branch runs.
                int i = 0;
                while (i < length) {
                    int i2 = counterHigh + 91;
                    counterLow = i2 % 128;
                    if (i2 % 2 != 0) {
                        decoded[i] ^= 0x359a;
                        i++;
                    } else {
                        decoded[i] |= 0x7cf;
                        i += 15;
                    }
                }
                out[0] = new String(decoded);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        /**
         * Builds size = 1 - 2b bytes: it stores the running value, then advances position and adds
         * bytes[position] to get the next byte. When b is 0 the size is 1, so it stores 110 - s
         * once and returns before any offset is read. new String(bytes, 0) uses a high byte of
         * zero, so each char equals its byte taken as unsigned, 0..255.
         */
        private static void decodeName(short s, short s2, byte b, Object[] out) {
            byte[] bytes = encodedBytes;
            int value = 110 - s;
            int position = 3 - s2 * 2;
            int size = 1 - b * 2;
            byte[] result = new byte[size];
            int last = size - 1;
            int i = 0;
            // If there is no offset table, the start position is folded into the first value
            // instead.
            if (bytes == null) {
                value += position;
            }
            while (true) {
                position++;
                result[i] = (byte) value;
                if (i == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                value = bytes[position] + value;
                i++;
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Returns the inherited hashCode, ignoring the fields.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    static {
        // Outer counters start at 0 and 1, the reverse of Payload's starting values, and are
        // separate from them.
        guardA = 0;
        guardB = 1;
    }

    public TransactionResponse() {}

    /**
     * Base-typed accessor; returns the same reference as getPayload.
     */
    @Override
    public final BaseResponse.Payload payload() {
        int i = guardA + 79;
        guardB = i % 128;
        Payload payload = this.payload;
        guardA = (guardB + 29) % 128;
        return payload;
    }

    @Override
    public final void payload(BaseResponse.Payload data) {
        guardB = (guardA + 25) % 128;
        // The argument must be a TransactionResponse.Payload or null; any other
        // BaseResponse.Payload subtype fails this cast with ClassCastException, and the field is
        // left unchanged.
        this.payload = (Payload) data;
        guardB = (guardA + 71) % 128;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        guardA = (guardB + 67) % 128;
        int i = guardB + 91;
        guardA = i % 128;
        if (i % 2 != 0) {
            ((TransactionResponse) null).superHashCode();
        }
        return Payload.class;
    }

    /**
     * Typed view of the field that payload() returns, so callers avoid a cast.
     */
    public final Payload getPayload() {
        guardB = (guardA + 65) % 128;
        Payload payload = this.payload;
        guardB = (guardA + 77) % 128;
        return payload;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
