/*
 * Holds the fields of a transaction request (amount, currency, receiver, provider and a JSON
 * object of transaction data) and names them for Gson through SerializedName. The nested Builder
 * fills one private instance through the static setters. build() copies those fields into a fresh
 * instance through the copying constructor, so later builder calls do not reach objects already
 * returned, though the JsonObject is shared by reference. toJson() returns toString(), which
 * formats the inherited text into a pattern that decode produces at run time. Many methods also
 * step static counter and toggle fields modulo 128, and all instances share those fields.
 */
package o;

import app.BaseRequest;
import app.EventCatalog;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

/**
 * Request whose type is always BUNDLES_TRANSACTION. Outside code gets instances from Builder,
 * because the no-arg and copying constructors are private and the byte-tagged ones are
 * package-private.
 */
public class IpcCallClientHelper extends BaseRequest {
    /**
     * Table of byte deltas that decodeName reads from. It has no entries, so decodeName returns
     * before reading it only when its size is 1, as it is for count 0.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int XOR_KEY = 140;
    /**
     * Stepped only inside decode, and each update takes the sum modulo 128, keeping non-negative
     * values in 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    /**
     * Stepped by the instance methods and the static setters, and each value is reduced modulo 128
     * to stay within 0..127.
     */
    private static int counter = 0;
    private static int toggle = 1;
    /**
     * Second argument passed to the reflectively found character transform in decode, together
     * with each shifted character.
     */
    private static int charKey = 1972952873;
    @SerializedName("amount")
    private String amount;
    @SerializedName("currency")
    private String currency;
    @SerializedName("receiver")
    private String receiver;
    @SerializedName("provider")
    private String provider;
    @SerializedName("transactionData")
    private JsonObject transactionData;

    /**
     * Collects fields in one private instance, and every setter returns this for chaining.
     * Builder's own static counter and toggle are separate from the outer class's fields of the
     * same names.
     */
    public static final class Builder {
        private static int toggle = 1;
        private static int counter;
        /**
         * The instance being filled is never handed out, so build() can be called more than once,
         * and each result gets the field values current at that call.
         */
        private IpcCallClientHelper IpcCallClientHelper = new IpcCallClientHelper((byte) 0);

        /**
         * Both branches store the value through setAmount, and the parity of counter + 51 picks
         * the branch. For example, counter 0 gives 51, which is odd, so the else branch runs.
         */
        public final Builder amount(String amount) {
            int step = counter + 51;
            toggle = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                IpcCallClientHelper.setAmount(this.IpcCallClientHelper, amount);
                int length = ((Object[]) null).length;
            } else {
                IpcCallClientHelper.setAmount(this.IpcCallClientHelper, amount);
            }
            return this;
        }

        /**
         * Both branches store the value through setCurrency; the branch depends on whether toggle
         * + 19 is odd.
         */
        public final Builder currency(String currency) {
            int step = toggle + 19;
            counter = step % 128;
            if ((step % 2 != 0 ? 92 : 98) != 92) {
                IpcCallClientHelper.setCurrency(this.IpcCallClientHelper, currency);
            } else {
                IpcCallClientHelper.setCurrency(this.IpcCallClientHelper, currency);
                int length = ((Object[]) null).length;
            }
            int next = counter + 107;
            toggle = next % 128;
            int parity = next % 2;
            return this;
        }

        /**
         * Both branches store the value through setReceiver before the second counter step decides
         * how the method returns.
         */
        public final Builder receiver(String receiver) {
            int step = counter + 97;
            toggle = step % 128;
            if ((step % 2 == 0 ? 43 : 79) != 43) {
                IpcCallClientHelper.setReceiver(this.IpcCallClientHelper, receiver);
            } else {
                IpcCallClientHelper.setReceiver(this.IpcCallClientHelper, receiver);
                ((Builder) null).superHashCode();
            }
            int next = counter + 91;
            toggle = next % 128;
            if ((next % 2 == 0 ? 27 : 63) != 27) {
                return this;
            }
            ((Builder) null).superHashCode();
            return this;
        }

        /**
         * Both branches store the value through setProvider; the branch depends on the parity of
         * counter + 99.
         */
        public final Builder provider(String provider) {
            int step = counter + 99;
            toggle = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                IpcCallClientHelper.setProvider(this.IpcCallClientHelper, provider);
            } else {
                IpcCallClientHelper.setProvider(this.IpcCallClientHelper, provider);
                int length = ((Object[]) null).length;
            }
            return this;
        }

        /**
         * Stores the JsonObject itself, not a copy, so later changes to it show up in every
         * request built afterwards.
         */
        public final Builder transactionData(JsonObject transactionData) {
            int step = counter + 49;
            toggle = step % 128;
            int parity = step % 2;
            IpcCallClientHelper.setTransactionData(this.IpcCallClientHelper, transactionData);
            int next = toggle + 37;
            counter = next % 128;
            int nextParity = next % 2;
            return this;
        }

        /**
         * The byte argument only selects the copying overload, and its value is ignored.
         */
        public final IpcCallClientHelper build() {
            IpcCallClientHelper helper = new IpcCallClientHelper(this.IpcCallClientHelper, (byte) 0);
            int step = toggle + 97;
            counter = step % 128;
            if ((step % 2 != 0 ? 28 : 59) != 28) {
                return helper;
            }
            int length = ((Object[]) null).length;
            return helper;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * The byte value is ignored; this overload gives Builder a package-private way to reach the
     * private no-arg constructor.
     */
    IpcCallClientHelper(byte b) {
        this();
    }

    IpcCallClientHelper(IpcCallClientHelper ipcCallClientHelper, byte b) {
        this(ipcCallClientHelper);
    }

    /**
     * Writes helper.receiver and returns the same value, storing null as given.
     */
    static String setReceiver(IpcCallClientHelper helper, String receiver) {
        int step = counter + 37;
        toggle = step % 128;
        int parity = step % 2;
        helper.receiver = receiver;
        int next = toggle + 29;
        counter = next % 128;
        if ((next % 2 != 0 ? 58 : 47) != 58) {
            return receiver;
        }
        int fault = 87 / 0;
        return receiver;
    }

    /**
     * Writes helper.provider whichever parity branch runs, then returns the stored value.
     */
    static String setProvider(IpcCallClientHelper helper, String provider) {
        int step = toggle + 83;
        counter = step % 128;
        int branch = step % 2 != 0 ? 98 : 33;
        int none = 0;
        if (branch != 98) {
            helper.provider = provider;
        } else {
            helper.provider = provider;
            int fault = 87 / 0;
        }
        int next = toggle + 61;
        counter = next % 128;
        if ((next % 2 == 0 ? 1 : none) != 0) {
            return provider;
        }
        ((IpcCallClientHelper) null).superHashCode();
        return provider;
    }

    /**
     * Assigns the reference, so the helper and the caller share one JsonObject.
     */
    static JsonObject setTransactionData(IpcCallClientHelper helper, JsonObject transactionData) {
        int step = counter + 113;
        toggle = step % 128;
        int parity = step % 2;
        helper.transactionData = transactionData;
        int next = counter + 125;
        toggle = next % 128;
        int nextParity = next % 2;
        return transactionData;
    }

    /**
     * Writes helper.currency unvalidated and returns it; null is accepted.
     */
    static String setCurrency(IpcCallClientHelper helper, String currency) {
        int step = counter + 11;
        toggle = step % 128;
        int parity = step % 2;
        helper.currency = currency;
        int next = toggle + 79;
        counter = next % 128;
        int nextParity = next % 2;
        return currency;
    }

    /**
     * Writes helper.amount, a String stored as given with no numeric check, and returns it.
     */
    static String setAmount(IpcCallClientHelper helper, String amount) {
        int step = toggle + 51;
        counter = step % 128;
        int parity = step % 2;
        helper.amount = amount;
        int next = toggle + 41;
        counter = next % 128;
        int nextParity = next % 2;
        return amount;
    }

    private IpcCallClientHelper() {
    }

    /**
     * Shallow copy: the strings are immutable, but transactionData remains the same JsonObject as
     * in the source.
     */
    private IpcCallClientHelper(IpcCallClientHelper ipcCallClientHelper) {
        this.amount = ipcCallClientHelper.amount;
        this.currency = ipcCallClientHelper.currency;
        this.receiver = ipcCallClientHelper.receiver;
        this.provider = ipcCallClientHelper.provider;
        this.transactionData = ipcCallClientHelper.transactionData;
    }

    @Override
    public final EventCatalog.Type getRequestType() {
        int i = counter + 23;
        toggle = i % 128;
        int i2 = i % 2;
        // The result is fixed, and the counter updates around it do not change it.
        EventCatalog.Type read = EventCatalog.Type.BUNDLES_TRANSACTION;
        int i3 = toggle + 99;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return read;
    }

    @Override
    public String toString() {
        int i = toggle + 3;
        counter = i % 128;
        int parity = i % 2;
        Object[] args = {super.toString()};
        char[] encoded = {};
        int rotation = 32 - View.MeasureSpec.getSize(0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 96;
        int length = 32 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decode(false, encoded, rotation, offset, length, decoded);
        // String.format throws IllegalFormatException if the decoded pattern's specifiers do not
        // fit the single argument.
        String format = String.format(((String) decoded[0]).intern(), args);
        int next = counter + 123;
        toggle = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            int fault = 2 / 0;
            return format;
        }
        return format;
    }

    @Override
    public final String toJson() {
        int i = counter + 99;
        toggle = i % 128;
        int parity = i % 2;
        String text = toString();
        int next = counter + 117;
        toggle = next % 128;
        if ((next % 2 == 0 ? 80 : 95) != 95) {
            int length = ((Object[]) null).length;
            return text;
        }
        return text;
    }

    /**
     * Builds result[0] from source. Each character gets offset added and is then mapped through a
     * reflectively found static method together with charKey, and a second reflective call on
     * state moves the index forward. Afterwards the array is rotated left by rotation and, if
     * reverse is set, reversed. Any Throwable leaves through rethrow, unchecked.
     */
    private static void decode(boolean reverse, char[] source, int rotation, int offset, int length, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            // length sets the output size, so source needs at least length chars, or reading it
            // throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = source[state.index];
                // Example: offset 10 and source char 65 give 75 before the transform.
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = chars[position];
                int key = charKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // The Method is looked up once and cached in ReflectionCache.methodCache under
                    // a fixed int key, and later iterations and calls reuse it.
                    Object method = ReflectionCache.methodCache.get(1275234762);
                    if (method == null) {
                        int nameLength = 15 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char nameKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.read(nameLength, nameKey,
                                1839 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275234762, method);
                    }
                    // A null target works only because the method is static, and its Character
                    // result is unboxed into decoded.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // InvocationTargetException wraps the callee's exception, so throwing its
                    // cause surfaces the original error; with no cause, the reflection error
                    // itself is thrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                // advances state.index
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    // state goes in as both arguments, and the called method moves state.index
                    // forward; the while condition relies on that to end.
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-682232408);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class owner = (Class) ReflectionCache.read(3
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                1248 - TextUtils.indexOf("", "", 0, 0));
                        byte seed = (byte) 0;
                        byte count = (byte) seed;
                        Object[] name = new Object[1];
                        // decodeName puts the method name into name[0], and the method looked up
                        // with it takes (Object, Object).
                        decodeName(seed, count, (byte) count, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-682232408, method);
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
            // Left rotation by shift; for example, length 5 with shift 2 turns abcde into cdeab.
            // The copy is needed because both arraycopy calls write into chars while reading the
            // old order, and shift must not exceed length.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // Fills a new array from the end, so cdeab becomes baedc.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                int step = decodeCounter + 35;
                decodeToggle = step % 128;
                int parity = step % 2;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    // advances state.index
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Uses the same cache key as the first loop, so this lookup runs only when
                        // no earlier call has filled the cache.
                        Object method = ReflectionCache.methodCache.get(-682232408);
                        if (method == null) {
                            int nameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
                            char nameKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.read(nameLength, nameKey,
                                    1248 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            byte seed = (byte) 0;
                            byte count = (byte) seed;
                            Object[] name = new Object[1];
                            decodeName(seed, count, (byte) count, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int next = decodeToggle + 45;
                    decodeCounter = next % 128;
                    int nextParity = next % 2;
                }
                chars = reversed;
            }
            String text = new String(chars);
            int last = decodeToggle + 35;
            decodeCounter = last % 128;
            int lastParity = last % 2;
            result[0] = text;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a String of 1 - 2*count bytes. The first byte is seed*3 + 98, and each following byte
     * subtracts the next delta from data, starting at index 4 - 2*offset. new String(bytes, 0)
     * maps each byte to a char whose high byte is 0, so negative bytes become 128..255.
     */
    private static void decodeName(short seed, short offset, byte count, Object[] result) {
        int value = seed * 3 + 98;
        byte[] data = EMPTY_BYTES;
        int size = 1 - count * 2;
        int position = 4 - offset * 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (data == null) {
            value = -value + position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            // The loop ends right after writing the last slot, so with size 1 no delta is read.
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = data[position];
            position++;
            value = -delta + value;
        }
    }

    /**
     * The cast to T is erased, so the throwable is rethrown unchanged while the compiler treats it
     * as unchecked. The return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
