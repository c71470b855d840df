/*
 * Defines the abstract base for messages carried in a MessageBuffer. write puts the message's type
 * code first and then has the subclass append its body through writeBody. readFrom reads that
 * code, maps it through MessageType.fromCode and create to a new subclass instance, and has that
 * instance fill itself from the same buffer with read, so code and body must be read in the order
 * they were written. toString and the failure text in create get their fixed text from decode,
 * which reverses a pair-wise substitution over a character grid and then applies an XOR mask,
 * using helper methods that are resolved by reflection and cached in ReflectionCache. readFrom,
 * write, create, toString, equals and hashCode also step the shared static counters callCount and
 * callState, whose parity picks between branches.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import o.DecodeState;
import o.ReflectionCache;

/**
 * Base of the messages that are written to a {@link MessageBuffer} behind their type code
 * and created again from that code when read.
 */
public abstract class Message implements Encodable {
    /**
     * decodeCounter and decodeShadow are stepped only inside decode. Each update sets one to the
     * other plus a constant, modulo 128, so both stay within 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeShadow = 1;
    /**
     * callCount and callState serve readFrom, write, create, toString, equals and hashCode in the
     * same way. Each update is the other value plus a constant, reduced modulo 128, and the parity
     * of the unreduced sum chooses the branch taken.
     */
    private static int callCount = 0;
    private static int callState = 1;
    /**
     * decode passes gridKey through the cached reflective char method to get the grid width used
     * for row and column arithmetic.
     */
    private static char gridKey = '\ub73a';
    /**
     * decode maps each character of gridChars into a fresh array and uses that array as its lookup
     * grid, so the field itself is left unchanged.
     */
    private static char[] gridChars = new char[]{};
    public static final int key = 207;
    /**
     * decodeInternal reads encodedBytes as a run of differences between consecutive output bytes.
     */
    public static final byte[] encodedBytes = new byte[]{};
    /**
     * The message's type: write emits its code ahead of the body, and equals compares only this
     * field.
     */
    final MessageType scope;

    /**
     * scope is final, so a message keeps the type it was built with for its whole life.
     */
    public Message(MessageType scope) {
        this.scope = scope;
    }

    /**
     * Gets the concrete subclass from the type code before any body data is read, then hands the
     * rest of the read to that instance.
     */
    protected static final Message readFrom(MessageBuffer data) {
        Message object;
        // callState plus 95 sets callCount and decides the branch. Both branches read the type
        // code before the body.
        int i = callState + 95;
        callCount = i % 128;
        if (i % 2 != 0) {
            object = Message.create(MessageType.fromCode(data.read()));
            object.read(data);
            int fail = 9 / 0;
        } else {
            object = Message.create(MessageType.fromCode(data.read()));
            object.read(data);
        }
        return object;
    }

    /**
     * Writes scope's code before the body so that readFrom can choose the subclass before it
     * touches any body data. The result is whatever writeBody returns, which allows chained calls.
     */
    protected final MessageBuffer write(MessageBuffer data) {
        MessageBuffer body;
        int i = callCount + 51;
        callState = i % 128;
        if (i % 2 != 0) {
            data.write(this.scope.getCode());
            body = writeBody(data);
        } else {
            data.write(this.scope.getCode());
            body = writeBody(data);
            ((Message) null).superHashCode();
        }
        // This last update only advances callState for later calls; its parity is never used.
        int i2 = callCount + 11;
        callState = i2 % 128;
        int i3 = i2 % 2;
        return body;
    }

    /**
     * Subclasses append their own fields after the type code and return the buffer. The field
     * order must match what their read consumes.
     */
    protected abstract MessageBuffer writeBody(MessageBuffer buffer);

    /**
     * Maps a MessageType to a new, empty subclass instance, or throws
     * UnsupportedOperationException when no subclass is built for it.
     */
    private static final Message create(MessageType type) {
        int notPrimary;
        // notPrimary is 0 only for PRIMARY, which bypasses every other test and goes straight to a
        // PrimaryMessage.
        switch (type) {
            case PRIMARY:
                notPrimary = 0;
                break;
            default:
                notPrimary = 1;
                break;
        }
        Message message = null;
        created: {
            if (notPrimary != 0) {
                // For the other types, the parity of callCount plus 75 selects which marker test
                // runs. A matching test breaks out of the secondary block to the SecondaryMessage
                // construction; a failing test falls through to the switch below.
                int i2 = callCount + 75;
                callState = i2 % 128;
                secondary: {
                    if (i2 % 2 == 0) {
                        int marker;
                        switch (type) {
                            case TERTIARY:
                                marker = 90;
                                break;
                            default:
                                marker = 9;
                                break;
                        }
                        if (marker != 9) {
                            break secondary;
                        }
                    } else {
                        int marker;
                        switch (type) {
                            case SECONDARY:
                                marker = 1;
                                break;
                            default:
                                marker = 0;
                                break;
                        }
                        if (marker == 1) {
                            break secondary;
                        }
                    }
                    // Any type other than TERTIARY or QUATERNARY leaves message null here, and
                    // break created then skips the SecondaryMessage line.
                    switch (type) {
                        case TERTIARY:
                            message = new TertiaryMessage();
                            break;
                        case QUATERNARY:
                            message = new QuaternaryMessage();
                            break;
                        default: {
                            int i3 = callCount + 103;
                            callState = i3 % 128;
                            if (i3 % 2 == 0) {
                                int nullLength = ((Object[]) null).length;
                            }
                            break;
                        }
                    }
                    break created;
                }
                message = new SecondaryMessage();
            } else {
                message = new PrimaryMessage();
            }
        }
        // A built message is returned. Otherwise the type has no subclass on this path and the
        // method ends in an exception.
        if (message != null) {
            int i6 = callCount + 39;
            callState = i6 % 128;
            int i7 = i6 % 2;
            return message;
        }
        // The exception text is a format string produced by decode and filled with the type's
        // code, so the failure names the code it could not handle.
        Object[] objectArray = new Object[]{type.getCode()};
        byte by = (byte) (KeyEvent.normalizeMetaState(0) + 81);
        int n = ExpandableListView.getPackedPositionGroup(0L) + 73;
        char[] arrc = new char[]{};
        Object[] objectArray2 = new Object[1];
        Message.decode(by, n, arrc, objectArray2);
        String v8 = String.format(((String) objectArray2[0]).intern(), objectArray);
        throw new UnsupportedOperationException(v8);
    }

    /**
     * readFrom calls this right after create, with the type code already consumed, so
     * implementations start at their own first field.
     */
    protected abstract void read(MessageBuffer buffer);

    @Override
    public String toString() {
        // The text is a decoded prefix, then scope, then a decoded suffix. intern keeps one shared
        // String per decoded literal.
        StringBuilder stringBuilder = new StringBuilder();
        byte by = (byte) (58 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        int n = TextUtils.indexOf("", '0', 0) + 58;
        char[] arrc = new char[]{};
        Object[] objectArray = new Object[1];
        Message.decode(by, n, arrc, objectArray);
        StringBuilder stringBuilder3 = stringBuilder.append(((String) objectArray[0]).intern()).append(this.scope);
        byte by2 = (byte) (View.MeasureSpec.getMode(0) + 4);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int n1 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2;
        char[] arrc3 = new char[]{};
        Object[] objectArray3 = new Object[1];
        Message.decode(by2, n1, arrc3, objectArray3);
        String string = stringBuilder3.append(((String) objectArray3[0]).intern()).toString();
        int n2 = callState + 75;
        callCount = n2 % 128;
        if (n2 % 2 != 0) {
            int nullLength = ((Object[]) null).length;
        }
        return string;
    }

    @Override
    public boolean equals(Object object) {
        // Equality rests on scope alone: distinct instances with the same MessageType compare
        // equal whatever their body fields hold. A null argument fails the instanceof test and
        // yields false.
        int n2 = callCount + 37;
        callState = n2 % 128;
        int n3 = n2 % 2;
        if (this == object) {
            return true;
        }
        if (!(object instanceof Message)) {
            int n7 = callCount + 91;
            callState = n7 % 128;
            if (n7 % 2 == 0) {
                int fail = 62 / 0;
            }
            return false;
        }
        Message other = (Message) object;
        // Reference comparison is enough here because MessageType is an enum, so each constant
        // exists exactly once.
        if (this.scope != other.scope) {
            int n9 = callState + 69;
            callCount = n9 % 128;
            int n10 = n9 % 2;
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines Object's identity-based hash with scope through Arrays.hashCode. The parity of
        // callState plus 29 selects the array shape that is hashed.
        int n2 = callState + 29;
        callCount = n2 % 128;
        if (n2 % 2 != 0) {
            Object[] objectArray = new Object[5];
            objectArray[1] = super.hashCode();
            objectArray[0] = this.scope;
            n2 = Arrays.hashCode(objectArray);
        } else {
            n2 = Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.scope});
        }
        return n2;
    }

    /** Decodes an obfuscated string from {@code input} into {@code output[0]}. */
    private static void decode(byte by, int n, char[] input, Object[] output) {
        // Works in stages: it maps the grid, derives its width, reverses each character pair and
        // finally XORs every character. Any failure, including one thrown inside a reflected call,
        // is rethrown unchanged through sneakyThrow.
        try {
            DecodeState state = new DecodeState();
            char[] table = gridChars;
            // Each grid character is passed through a static method that takes an int and returns
            // a Character. That method is looked up by reflection once, stored in ReflectionCache
            // under a fixed key, and reused for later characters and later calls.
            if (table != null) {
                int n3 = decodeShadow + 49;
                decodeCounter = n3 % 128;
                int n4 = n3 % 2;
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                int i = decodeCounter + 55;
                decodeShadow = i % 128;
                int n5 = i % 2;
                int index = 0;
                while (index < tableLength) {
                    int n7 = decodeCounter + 23;
                    decodeShadow = n7 % 128;
                    if (n7 % 2 == 0) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.cache.get(-270175727);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.resolveClass(3
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 44459),
                                        1269 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 1);
                                Object[] name = new Object[1];
                                decodeInternal(b1, b2, (byte) (b2 - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(-270175727, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = charValue;
                        index *= 1;
                        continue;
                    }
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Every lookup checks the cache first. Only on a miss is the class
                        // resolved and the method name built by decodeInternal.
                        Object method = ReflectionCache.cache.get(-270175727);
                        if (method == null) {
                            int first = (ViewConfiguration.getScrollBarSize() >> 8) + 3;
                            char second = (char) (View.MeasureSpec.getMode(0) + 44459);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.resolveClass(first, second,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1268);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 + 1);
                            Object[] name = new Object[1];
                            decodeInternal(b1, b2, (byte) (b2 - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-270175727, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target, so its cause is
                        // rethrown when present; otherwise the reflective failure itself
                        // propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                    index++;
                }
                table = mapped;
            }
            // The same cached method turns gridKey into width, the number of grid columns. A grid
            // index is row * width + column.
            char key = gridKey;
            char width;
            try {
                Object[] args = {(int) key};
                Object method = ReflectionCache.cache.get(-270175727);
                if (method == null) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class type = (Class) ReflectionCache.resolveClass(3
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            (char) (44458 - TextUtils.lastIndexOf("", '0', 0)),
                            ExpandableListView.getPackedPositionChild(0L) + 1270);
                    byte b1 = (byte) 0;
                    byte b2 = (byte) (b1 + 1);
                    Object[] name = new Object[1];
                    decodeInternal(b1, b2, (byte) (b2 - 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.cache.put(-270175727, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The output holds n characters. For odd n, the last character has no partner and is
            // only shifted down by by. For example, n = 5 gives pairsEnd = 4, pairs at 0-1 and
            // 2-3, and arrc[4] = input[4] - by.
            char[] arrc = new char[n];
            int pairsEnd;
            if (n % 2 == 0) {
                pairsEnd = n;
            } else {
                pairsEnd = n - 1;
                arrc[pairsEnd] = (char) (input[pairsEnd] - by);
            }
            if (pairsEnd > 1) {
                state.index = 0;
                while (state.index < pairsEnd) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // A pair of identical characters bypasses the grid lookup; in the subtracting
                    // branch each one is just shifted down by by.
                    if (state.first == state.second) {
                        int n14 = decodeCounter + 107;
                        decodeShadow = n14 % 128;
                        if (n14 % 2 == 0) {
                            arrc[state.index] = (char) (state.first * by);
                            arrc[state.index >> 0] = (char) (state.second + by);
                        } else {
                            arrc[state.index] = (char) (state.first - by);
                            arrc[state.index + 1] = (char) (state.second - by);
                        }
                    } else {
                        // For distinct characters, a second cached reflected method, given state
                        // and width, returns a column. Comparing it with state.secondColumn picks
                        // one of three placement cases.
                        int column;
                        try {
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.cache.get(540449222);
                            if (method == null) {
                                int first = 43 - Gravity.getAbsoluteGravity(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.resolveClass(first,
                                        (char) (50485 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        Color.rgb(0, 0, 0) + 16777536);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] name = new Object[1];
                                decodeInternal(b1, b2, (byte) b2, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Same-column case: a third cached method supplies the first grid index,
                        // and the second index is secondRow * width + secondColumn.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = ReflectionCache.cache.get(-761177570);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass(View.MeasureSpec.getSize(0) + 3,
                                            (char) (12495 - (ViewConfiguration.getTouchSlop() >> 8)),
                                            TextUtils.getCapsMode("", 0, 0) + 1577);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 3);
                                    Object[] name = new Object[1];
                                    decodeInternal(b1, b2, (byte) (b2 - 3), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.cache.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            arrc[state.index] = table[firstIndex];
                            arrc[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            arrc[state.index] = table[firstIndex];
                            arrc[state.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            arrc[state.index] = table[firstIndex];
                            arrc[state.index + 1] = table[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            // Every output character, pairs and odd tail alike, is XORed with the same fixed mask
            // before output[0] receives the String.
            int n30 = 0;
            while (n30 < n) {
                int n31 = decodeCounter + 125;
                decodeShadow = n31 % 128;
                int n32 = n31 % 2;
                arrc[n30] ^= 0x359a;
                n30++;
                int n33 = decodeShadow + 85;
                decodeCounter = n33 % 128;
                int n34 = n33 % 2;
            }
            output[0] = new String(arrc);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static void decodeInternal(int by, short s, int n, Object[] objectArray) {
        // Produces by * 4 + 1 bytes. The first byte is 110 - s, and each later byte is the
        // previous one minus the next entry of encodedBytes, read from index n * 3 + 4 onward. For
        // by = 1 that gives five bytes built from entries n*3+4 through n*3+7.
        int n2 = by * 4 + 1;
        byte[] arrby = encodedBytes;
        int n3 = 110 - s;
        int n4 = n * 3 + 4;
        byte[] object = new byte[n2];
        int n5;
        if (arrby == null) {
            n4++;
            n3 = n2 + -n3;
            n5 = 0;
        } else {
            n5 = 0;
        }
        while (true) {
            object[n5] = (byte) n3;
            if (++n5 == n2) {
                // With a high byte of 0, this constructor makes each char equal to the unsigned
                // value of its byte.
                objectArray[0] = new String(object, 0);
                return;
            }
            byte b = arrby[n4];
            n4++;
            n3 += -b;
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is unchecked and erased at run
     * time, so checked exceptions pass through. The RuntimeException return type only lets callers
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hashCode, bypassing the override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
