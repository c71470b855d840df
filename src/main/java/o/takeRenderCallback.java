/*
 * Holds a message of the TAKE_RENDER_CALLBACK kind, made of a timestamp, an option value, a
 * decimal amount and two optional strings, and moves it to and from a BinaryBuffer. Callers fill
 * the fields through the fluent setters or the three alias methods that forward to them.
 * writePayload emits the fields in a fixed order and readPayload consumes that same order, taking
 * each optional string only while bytes remain. equals, hashCode and toString cover all five
 * fields plus the superclass state, and most methods also advance shared static counters.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;

public final class takeRenderCallback extends setRequireVersion {

    /**
     * Character table that decodeString maps one char at a time through a reflected method before
     * slicing out the requested text.
     */
    private static char[] keyChars = new char[]{};
    /**
     * Byte deltas that buildKeyString adds, one per output byte, to a running value to build
     * method names.
     */
    public static final byte[] lookupBytes = {};
    public static final int seedValue = 246;
    /**
     * stateA and stateB are stepped only inside decodeString; each update stores a non-negative
     * sum modulo 128, so both stay in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * counterA and counterB are stepped by the instance methods; like the state pair, each update
     * keeps them in 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * label and title are optional; a null value is simply left out of the written payload.
     */
    private String label;
    private BigDecimal amount;
    private long timestamp;
    private String title;
    /**
     * Written as a single byte through value() and rebuilt through setForceUseSsl.fromValue, so it
     * must be non-null before writePayload runs.
     */
    private setForceUseSsl sslMode;

    /**
     * Hands the TAKE_RENDER_CALLBACK kind to the superclass; every field stays null or zero until
     * a setter or readPayload fills it.
     */
    public takeRenderCallback() {
        super(setJsapiList.TAKE_RENDER_CALLBACK);
    }

    /**
     * Returns this so calls can be chained, for example new
     * takeRenderCallback().setTimestamp(t).setAmount(a).
     */
    public final takeRenderCallback setTimestamp(long timestamp) {
        int step = counterB + 21;
        counterA = step % 128;

        this.timestamp = timestamp;

        int next = counterA + 5;
        counterB = next % 128;

        return this;
    }

    /**
     * Stores the option that writePayload later turns into one byte, and returns this for
     * chaining.
     */
    public final takeRenderCallback setSslMode(setForceUseSsl sslMode) {
        int step = counterA + 27;
        counterB = step % 128;
        boolean trap = step % 2 == 0;

        this.sslMode = sslMode;

        // Counter-driven trap: dereferences null on purpose
        if (trap) {
            ((takeRenderCallback) null).superHashCode();
        }

        int next = counterB + 73;
        counterA = next % 128;

        return this;
    }

    /**
     * Stores the amount that writePayload hands to writeDecimal, and returns this for chaining.
     */
    public final takeRenderCallback setAmount(BigDecimal amount) {
        int step = counterB + 125;
        counterA = step % 128;

        this.amount = amount;

        int next = counterA + 7;
        counterB = next % 128;

        if (next % 2 == 0) {
            int trap = 6 / 0;
        }

        return this;
    }

    /** The amount under o/AutoCallback.java's name. */
    public final takeRenderCallback read(BigDecimal amount) {
        // Forwards so that storage and counter stepping live in setAmount alone.
        return setAmount(amount);
    }

    /** The currency option under o/AutoCallback.java's name. */
    public final takeRenderCallback IconCompatParcelizer(setForceUseSsl sslMode) {
        // Forwards to setSslMode so the option is stored in one place.
        return setSslMode(sslMode);
    }

    /** The first number under o/AutoCallback.java's name (it passes the receiver's number). */
    public final takeRenderCallback MediaBrowserCompat$CustomActionResultReceiver(long timestamp) {
        // Forwards to setTimestamp so the timestamp is stored in one place.
        return setTimestamp(timestamp);
    }

    @Override
    protected final BinaryBuffer writePayload(BinaryBuffer list) {
        int step = counterA + 89;
        counterB = step % 128;

        // The fixed prefix is a long, then one option byte, then the decimal; readPayload must
        // read these in exactly this order. A null sslMode makes value() throw
        // NullPointerException here.
        list.writeLong(this.timestamp).writeByte(this.sslMode.value()).writeDecimal(this.amount);
        String title = this.title;
        if (step % 2 == 0) {
            int trap = 4 / 0;
        }

        // The title is written only when non-null, so the payload may end after the amount.
        if (title != null) {
            int titleStep = counterB + 95;
            counterA = titleStep % 128;

            list.writeString(title);
            if (titleStep % 2 != 0) {
                int trap = 17 / 0;
            }
        }

        // The label always comes after the title. The reader tells the two strings apart only by
        // position, so a label written with no title ahead of it is read back as the title.
        String label = this.label;
        if (label == null) {
            return list;
        }

        int labelStep = counterB + 111;
        counterA = labelStep % 128;

        list.writeString(label);
        if (labelStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        int next = counterB + 55;
        counterA = next % 128;

        return list;
    }

    @Override
    protected final void readPayload(BinaryBuffer list) {
        int step = counterB + 41;
        counterA = step % 128;

        // Reads in the same order writePayload writes: long, option byte, decimal.
        this.timestamp = list.readLong();
        this.sslMode = setForceUseSsl.fromValue(list.readByte());
        this.amount = list.readDecimal();
        // Leftover bytes after the amount mean a title was written; with none, title keeps its
        // current value.
        boolean hasTitle = list.hasRemaining();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (hasTitle) {
            this.title = list.readString();
        }

        // A second check for leftover bytes picks up the label, which always follows the title.
        if (list.hasRemaining()) {
            int labelStep = counterB + 125;
            counterA = labelStep % 128;

            this.label = list.readString();
            if (labelStep % 2 != 0) {
                ((takeRenderCallback) null).superHashCode();
            }
        }

        int next = counterA + 7;
        counterB = next % 128;

        if (next % 2 == 0) {
            int trap = 44 / 0;
        }
    }

    @Override
    public final String toString() {
        // Builds the text as pairs of a prefix from decodeString, interned, followed by a field
        // value. A null field appends the text "null".
        StringBuilder builder = new StringBuilder();

        Object[] timestampText = new Object[1];
        decodeString(false, new int[]{}, new byte[]{}, timestampText);
        builder.append(((String) timestampText[0]).intern()).append(this.timestamp);

        Object[] sslModeText = new Object[1];
        decodeString(false, new int[]{}, new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 0, 1, 1, 1, 0},
                sslModeText);
        builder.append(((String) sslModeText[0]).intern()).append(this.sslMode);

        Object[] amountText = new Object[1];
        decodeString(true, new int[]{}, null, amountText);
        builder.append(((String) amountText[0]).intern()).append(this.amount);

        Object[] titleText = new Object[1];
        decodeString(false, new int[]{}, new byte[]{1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 1, 0},
                titleText);
        builder.append(((String) titleText[0]).intern()).append(this.title);

        Object[] labelText = new Object[1];
        decodeString(false, new int[]{}, new byte[]{0, 0, 0, 0, 0, 1, 0, 0, 1, 1, 1, 0, 0, 0, 0}, labelText);
        builder.append(((String) labelText[0]).intern()).append(this.label);

        Object[] superText = new Object[1];
        decodeString(true, new int[]{}, new byte[]{0, 0, 1, 1}, superText);
        // The last prefix comes before the superclass text, and a closing brace ends the result.
        String result = builder.append(((String) superText[0]).intern()).append(super.toString())
                .append('}').toString();

        int step = counterA + 111;
        counterB = step % 128;

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference returns true at once and skips the counter step.
        if (this == other) {
            return true;
        }
        if (!(other instanceof takeRenderCallback)) {
            int step = counterA + 27;
            counterB = step % 128;
            return false;
        }
        // Superclass state must match before any of this class's fields are compared.
        if (!super.equals(other)) {
            return false;
        }

        takeRenderCallback that = (takeRenderCallback) other;
        boolean equal = true;
        // The timestamp is compared first, and the remaining fields only when the timestamps
        // match. Two messages differing only in title fall through to the title check and give
        // false.
        if (this.timestamp == that.timestamp) {
            int step = counterA + 115;
            counterB = step % 128;

            // sslMode is compared by reference; the other fields go through Intrinsics.areEqual,
            // which treats two nulls as equal.
            if (this.sslMode != that.sslMode
                    || !Intrinsics.areEqual(this.amount, that.amount)
                    || !Intrinsics.areEqual(this.title, that.title)
                    || !Intrinsics.areEqual(this.label, that.label)) {
                equal = false;
            }
        } else {
            equal = false;
        }

        int next = counterB + 111;
        counterA = next % 128;

        return equal;
    }

    @Override
    public final int hashCode() {
        int step = counterA + 33;
        counterB = step % 128;

        // Hashes the same values that equals compares, boxed into one array, so equal objects give
        // equal hashes; null fields hash as 0 inside Arrays.hashCode.
        int hashCode = Arrays.hashCode(new Object[]{super.hashCode(), this.timestamp, this.sslMode, this.amount,
                this.title, this.label});

        int next = counterB + 109;
        counterA = next % 128;

        if (next % 2 != 0) {
            int trap = 80 / 0;
        }

        return hashCode;
    }

    // Decodes an obfuscated string from keyChars and stores it in out[0]
    private static void decodeString(boolean reverse, int[] params, byte[] mask, Object[] out) {
        // Builds a string from a slice of keyChars and puts it in out[0]. params holds offset,
        // length, shift and rotation at indices 0 to 3; mask picks a per-char transform, and
        // reverse flips the order. Any failure leaves through rethrowUnchecked.
        try {
            com_alibaba_ariver_engine_api_ExtOpt$11 cursor = new com_alibaba_ariver_engine_api_ExtOpt$11();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            // Every char of the table is first mapped through a reflected static (int) method
            // before the slice is cut.
            char[] source = keyChars;
            if (source != null) {
                int sourceLength = source.length;
                char[] converted = new char[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    char value;
                    try {
                        Object[] args = {(int) source[i]};
                        // The Method is looked up once and cached in ReflectionCache under a fixed
                        // key; later calls reuse the cached object instead of resolving the class
                        // again.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction
                                .get(-147554735);
                        if (method == null) {
                            int first = (ViewConfiguration.getPressedStateDuration() >> 16) + 41;
                            char second = (char) (TextUtils.indexOf("", '0', 0) + 1);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.read(first, second,
                                    1706 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                    .getMethod("", int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-147554735,
                                    method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i] = value;
                }
                source = converted;
            }

            char[] chars = new char[length];
            // offset + length must fit inside the mapped table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length);

            // With a mask, each char is replaced by one of two reflected (int, int) methods:
            // mask[i] == 1 picks the first and any other value the second. Both receive the
            // current char and the previous output char.
            if (mask != null) {
                char[] masked = new char[length];
                cursor.MediaBrowserCompat$CustomActionResultReceiver = 0;
                int maskStep = stateA + 83;
                stateB = maskStep % 128;
                // previous starts at the zero char and then takes each new output char, so every
                // char depends on the one produced before it.
                char previous = '\0';
                while (cursor.MediaBrowserCompat$CustomActionResultReceiver < length) {
                    int index = cursor.MediaBrowserCompat$CustomActionResultReceiver;
                    char current = chars[cursor.MediaBrowserCompat$CustomActionResultReceiver];
                    if (mask[index] == 1) {
                        char value;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction
                                    .get(-95519441);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) ReflectionCache.read(3
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 865);
                                Object[] name = new Object[1];
                                buildKeyString(0, (short) 0, 0, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-95519441,
                                        method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[index] = value;
                    } else {
                        char value;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction
                                    .get(1704763257);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.read(3
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (10170 - TextUtils.lastIndexOf("", '0')),
                                        1272 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                Object[] name = new Object[1];
                                buildKeyString(1, (short) 0, 0, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(1704763257,
                                        method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[index] = value;
                    }
                    previous = masked[cursor.MediaBrowserCompat$CustomActionResultReceiver];
                    try {
                        // A third reflected method receives the shared cursor twice; the loop
                        // advances only through this call, since nothing else here changes the
                        // cursor.
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction
                                .get(-599858753);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.read(3
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (char) (17998 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    1415 - (ViewConfiguration.getTouchSlop() >> 8));
                            Object[] name = new Object[1];
                            buildKeyString(5, (short) 0, 0, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-599858753,
                                    method);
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
                chars = masked;
            }

            // Rotation moves the first rotation chars to the end. With length 5 and rotation 2,
            // the chars abcde become cdeab (split = 3).
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }

            if (reverse) {
                char[] reversed = new char[length];
                cursor.MediaBrowserCompat$CustomActionResultReceiver = 0;
                while (cursor.MediaBrowserCompat$CustomActionResultReceiver < length) {
                    int step = stateA + 73;
                    stateB = step % 128;
                    int next;
                    if (step % 2 == 0) {
                        reversed[cursor.MediaBrowserCompat$CustomActionResultReceiver] = chars[length
                                >> cursor.MediaBrowserCompat$CustomActionResultReceiver >>> 1];
                        next = cursor.MediaBrowserCompat$CustomActionResultReceiver * 0;
                    } else {
                        // On this branch, position i takes the char at length - i - 1 and the
                        // cursor moves forward by one.
                        reversed[cursor.MediaBrowserCompat$CustomActionResultReceiver] = chars[length
                                - cursor.MediaBrowserCompat$CustomActionResultReceiver - 1];
                        next = cursor.MediaBrowserCompat$CustomActionResultReceiver + 1;
                    }
                    cursor.MediaBrowserCompat$CustomActionResultReceiver = next;
                }
                int reverseStep = stateB + 67;
                stateA = reverseStep % 128;
                chars = reversed;
            }

            // Subtracts params[2] from every char; with a shift of 3, a d becomes an a.
            if (shift > 0) {
                cursor.MediaBrowserCompat$CustomActionResultReceiver = 0;
                while (cursor.MediaBrowserCompat$CustomActionResultReceiver < length) {
                    int step = stateB + 109;
                    stateA = step % 128;
                    chars[cursor.MediaBrowserCompat$CustomActionResultReceiver] =
                            (char) (chars[cursor.MediaBrowserCompat$CustomActionResultReceiver] - params[2]);
                    cursor.MediaBrowserCompat$CustomActionResultReceiver++;
                }
            }

            String s = new String(chars);
            int step = stateA + 101;
            stateB = step % 128;
            // The decoded text goes out only through out[0], which callers read and intern.
            out[0] = s;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Builds a reflection member name from lookupBytes and stores it in out[0]
    private static void buildKeyString(int base, short start, int count, Object[] out) {
        // Produces count * 3 + 1 bytes. The first is base + 112, narrowed to a byte, and each
        // later byte adds lookupBytes[index] to the running value, starting at index 4 - start *
        // 4. With count 0 only the first byte is made and the table is never read.
        int value = base + 112;
        int size = count * 3 + 1;
        int index = 4 - start * 4;
        byte[] source = lookupBytes;
        byte[] result = new byte[size];
        int position = -1;
        int last = size - 1;
        // With no table, the starting value is raised by last and the index skips one entry.
        if (source == null) {
            value += last;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte form of the String constructor maps each byte to a char from 0 to 255
                // with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            value = source[index] + value;
            index++;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, leaves without a throws
     * clause. The RuntimeException return type lets callers write throw rethrowUnchecked(t) even
     * though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Returns the superclass hash, bypassing this class's own hashCode override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
