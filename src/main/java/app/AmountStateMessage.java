/*
 * Represents an amount-state message that serializes an optional text, an optional decimal amount
 * with its kind, and up to two trailing strings to a MessageBuffer and reads them back in the same
 * order. writeTo emits a flag byte whose bits say which optional parts follow, and readFrom uses
 * that byte to decide what to read. toString builds its field labels at run time through decode,
 * which reverses a pair-wise table substitution and an XOR. decode gets its helper methods by
 * reflection, and buildName supplies the method names. equals and hashCode compare and hash the
 * same seven fields plus the BaseMessage state, so they stay consistent.
 */
package app;

import o.BitFlags;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import o.CipherState;
import o.ReflectionCache;

/**
 * A final BaseMessage subtype; every serialized field here is optional, either guarded by a flag
 * bit or written only when non-null.
 */
public final class AmountStateMessage extends BaseMessage {
    private static int decodeTick = 0;
    private static int decodeTock = 1;
    private static int tick = 0;
    private static int tock = 1;
    /**
     * Delta bytes read by buildName: each name byte is the previous one minus the next entry here.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED = 225;
    /**
     * Raw key that decode passes through a reflective helper; the result is the row width used to
     * index cipherTable.
     */
    private static char cipherKey = '\ub73a';
    /**
     * Substitution table read as a grid of rows each key characters wide; decode maps every entry
     * through a reflective helper before using it.
     */
    private static char[] cipherTable = {};
    private String secondExtra;
    /**
     * Written and read only together with amountKind, and only when hasAmount is set.
     */
    private BigDecimal amount;
    /**
     * Mirrors bit value 2 of the flag byte; when false, neither amount nor amountKind is on the
     * wire.
     */
    private boolean hasAmount;
    private AmountKind amountKind;
    private String text;
    /**
     * Mirrors bit value 1 of the flag byte and decides whether text is serialized.
     */
    private boolean hasText;
    /**
     * First of two optional trailing strings; on the wire they are told apart only by position.
     */
    private String firstExtra;

    /**
     * Tags the message with MessageType.AMOUNT_STATE so BaseMessage can identify it.
     */
    public AmountStateMessage() {
        super(MessageType.AMOUNT_STATE);
    }

    /**
     * Layout: one flag byte, then text if hasText, then the decimal amount and one kind byte if
     * hasAmount, then firstExtra and secondExtra each only when non-null. For example, hasText and
     * hasAmount both true give flag byte 3, followed by the text, the amount and its kind byte.
     * Returns the same buffer, so calls can be chained.
     */
    @Override
    protected final MessageBuffer writeTo(MessageBuffer buffer) {
        // The flag byte starts at 1 when text is present and at 0 otherwise; the amount bit is
        // ORed in below.
        int textBranch = hasText ? 58 : 31;
        int zero = 0;
        byte flags;
        if (textBranch != 58) {
            flags = 0;
        } else {
            int flagStep = tock + 103;
            tick = flagStep % 128;
            int flagParity = flagStep % 2;
            flags = 1;
        }
        // Bit 1: text present, bit 2: amount present.
        buffer.write(hasAmount ? (byte) (flags | 2) : flags);
        // Text goes before the amount because readFrom reads in that fixed order.
        if ((hasText ? 34 : 26) != 26) {
            buffer.writeText(text);
            int textStep = tick + 55;
            tock = textStep % 128;
            int textParity = textStep % 2;
        }
        // amountKind must be non-null whenever hasAmount is true, because toByte is called on it
        // unconditionally.
        if (hasAmount) {
            try {
                buffer.writeDecimal(amount);
                buffer.write(amountKind.toByte());
            } catch (Exception e) {
                throw e;
            }
        }
        // A null extra is simply omitted; no marker is written for it, so the reader only sees
        // whether bytes remain.
        String first = firstExtra;
        if ((first != null ? 1 : 0) != 0) {
            int firstStep = tick + 35;
            tock = firstStep % 128;
            int firstParity = firstStep % 2;
            buffer.writeString(first);
        }
        // If firstExtra is null and secondExtra is not, only one string is written, and readFrom
        // stores it in firstExtra.
        String second = secondExtra;
        if ((second == null ? 1 : zero) == 0) {
            buffer.writeString(second);
        }
        int endStep = tick + 97;
        tock = endStep % 128;
        int endParity = endStep % 2;
        return buffer;
    }

    /**
     * Reverses writeTo: the flag byte decides whether text and amount are read, then each trailing
     * string is read only if the buffer still has data. Fields whose flag is clear keep their
     * previous values, and a message with no trailing data leaves both extras untouched. Any
     * Throwable is rethrown unchanged through sneakyThrow.
     */
    @Override
    protected final void readFrom(MessageBuffer buffer) {
        try {
            int entryStep = tock + 125;
            tick = entryStep % 128;
            int entryParity = entryStep % 2;
            byte flags;
            try {
                // The first byte must be the flag byte; reading it first fixes how the rest of the
                // buffer is interpreted.
                flags = buffer.read();
            } catch (Exception e) {
                throw e;
            }
            int textBranch;
            try {
                // Tests the same masks writeTo sets: 1 for text and 2 for amount.
                hasText = BitFlags.isSet(flags, 1);
                hasAmount = BitFlags.isSet(flags, 2);
                textBranch = hasText ? 41 : 69;
            } catch (Exception e) {
                throw e;
            }
            if (textBranch != 69) {
                int textStep = tick + 77;
                tock = textStep % 128;
                int textParity = textStep % 2;
                try {
                    text = buffer.readText();
                } catch (Exception e) {
                    throw e;
                }
                int afterTextStep = tick + 87;
                tock = afterTextStep % 128;
                int afterTextParity = afterTextStep % 2;
            }
            // Amount and kind are read as a pair, in the order writeTo wrote them.
            if (hasAmount) {
                amount = buffer.readDecimal();
                this.amountKind = AmountKind.fromByte(buffer.read());
            }
            // Trailing strings are optional; hasRemaining lets older or shorter payloads end right
            // after the amount.
            if ((buffer.hasRemaining() ? 33 : 76) == 33) {
                firstExtra = buffer.readString();
            }
            // A second string is read only if data is still left after the first.
            if ((buffer.hasRemaining() ? 1 : 0) == 1) {
                int extraStep = tock + 89;
                tick = extraStep % 128;
                if (extraStep % 2 != 0) {
                    secondExtra = buffer.readString();
                    try {
                        ((AmountStateMessage) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    secondExtra = buffer.readString();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from the buffer pass out of a method that
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces each field label followed by its value, then the BaseMessage string and a closing
     * brace. Each label is decoded at call time from an offset and a length built from a constant
     * plus a platform call, then interned so repeated calls share one String instance.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Offset, characters and length are the three inputs decode needs; the result comes back
        // in the one-element array.
        byte hasTextOffset = (byte) (83 - ExpandableListView.getPackedPositionType(0L));
        char[] hasTextChars = {};
        int hasTextLength = 46 - Drawable.resolveOpacity(0, 0);
        Object[] hasTextLabel = new Object[1];
        decode(hasTextOffset, hasTextChars, hasTextLength, hasTextLabel);
        StringBuilder withHasText = builder.append(((String) hasTextLabel[0]).intern()).append(hasText);
        byte hasAmountOffset = (byte) ((android.os.Process.myPid() >> 22) + 1);
        char[] hasAmountChars = {};
        int hasAmountLength = AndroidCharacter.getMirror('0') - 24;
        Object[] hasAmountLabel = new Object[1];
        decode(hasAmountOffset, hasAmountChars, hasAmountLength, hasAmountLabel);
        StringBuilder withHasAmount = withHasText.append(((String) hasAmountLabel[0]).intern()).append(hasAmount);
        byte textOffset = (byte) (12 - KeyEvent.keyCodeFromString(""));
        char[] textChars = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int textLength = 27 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] textLabel = new Object[1];
        decode(textOffset, textChars, textLength, textLabel);
        StringBuilder withText = withHasAmount.append(((String) textLabel[0]).intern()).append(text);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        byte amountOffset = (byte) (80 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        char[] amountChars = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int amountLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14;
        Object[] amountLabel = new Object[1];
        decode(amountOffset, amountChars, amountLength, amountLabel);
        StringBuilder withAmount = withText.append(((String) amountLabel[0]).intern()).append(amount);
        byte kindOffset = (byte) ((android.os.Process.myTid() >> 22) + 18);
        char[] kindChars = {};
        int kindLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
        Object[] kindLabel = new Object[1];
        decode(kindOffset, kindChars, kindLength, kindLabel);
        StringBuilder withKind = withAmount.append(((String) kindLabel[0]).intern()).append(amountKind);
        byte firstExtraOffset = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 92);
        char[] firstExtraChars = {};
        int firstExtraLength = 19 - (android.os.Process.myPid() >> 22);
        Object[] firstExtraLabel = new Object[1];
        decode(firstExtraOffset, firstExtraChars, firstExtraLength, firstExtraLabel);
        StringBuilder withFirstExtra = withKind.append(((String) firstExtraLabel[0]).intern()).append(firstExtra);
        byte secondExtraOffset = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 113);
        char[] secondExtraChars = {};
        int secondExtraLength = View.resolveSizeAndState(0, 0, 0) + 15;
        Object[] secondExtraLabel = new Object[1];
        decode(secondExtraOffset, secondExtraChars, secondExtraLength, secondExtraLabel);
        StringBuilder withSecondExtra = withFirstExtra.append(((String) secondExtraLabel[0]).intern())
                .append(secondExtra);
        byte superOffset = (byte) (TextUtils.indexOf("", '0', 0, 0) + 119);
        char[] superChars = {};
        int superLength = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] superLabel = new Object[1];
        decode(superOffset, superChars, superLength, superLabel);
        // super.toString() is appended last, so BaseMessage state follows the subclass fields.
        String result = withSecondExtra.append(((String) superLabel[0]).intern()).append(super.toString())
                .append('}').toString();
        int step = tock + 121;
        tick = step % 128;
        if ((step % 2 != 0 ? 66 : 36) != 66) {
            return result;
        }
        try {
            int trap = 20 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Two messages are equal only when they are the same class type, BaseMessage.equals agrees,
     * and all seven fields match. Intrinsics.areEqual treats two nulls as equal and otherwise
     * calls equals, so BigDecimal scale counts: 1.0 and 1.00 are not equal. Any Throwable is
     * rethrown unchanged through sneakyThrow.
     */
    @Override
    public final boolean equals(Object other) {
        try {
            boolean equal = true;
            if ((this == other ? 98 : 40) != 40) {
                int sameStep = tick + 89;
                tock = sameStep % 128;
                int sameParity = sameStep % 2;
                return true;
            }
            if ((!(other instanceof AmountStateMessage) ? 96 : 11) != 11) {
                int typeStep = tick + 51;
                tock = typeStep % 128;
                int typeParity = typeStep % 2;
                return false;
            }
            // Checks base state first, so subclass fields are compared only for messages that
            // already match there.
            if (!super.equals(other)) {
                return false;
            }
            AmountStateMessage state;
            try {
                state = (AmountStateMessage) other;
            } catch (Exception e) {
                throw e;
            }
            int textBranch;
            try {
                // Flags are compared before values, so messages with the same text but different
                // presence flags still differ.
                textBranch = hasText == state.hasText ? 92 : 84;
            } catch (Exception e) {
                throw e;
            }
            if (textBranch != 84) {
                int amountBranch;
                try {
                    amountBranch = hasAmount == state.hasAmount ? 30 : 69;
                } catch (Exception e) {
                    throw e;
                }
                // Both presence flags and the text must match before the amount is compared.
                if (amountBranch == 30 && Intrinsics.areEqual(text, state.text)) {
                    int amountStep = tock + 63;
                    tick = amountStep % 128;
                    if ((amountStep % 2 != 0 ? 1 : 0) != 0) {
                        boolean amountEqual = Intrinsics.areEqual(this.amount, state.amount);
                        int amountMatch;
                        try {
                            ((AmountStateMessage) null).superHashCode();
                            amountMatch = amountEqual ? 1 : 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (amountMatch == 0) {
                            return false;
                        }
                    } else if ((Intrinsics.areEqual(this.amount, state.amount) ? 0 : 1) != 0) {
                        return false;
                    }
                    // The kind is an enum-like value compared by identity; the extras are compared
                    // null-safely.
                    if (amountKind == state.amountKind && (Intrinsics.areEqual(firstExtra,
                            state.firstExtra) ? 1 : 0) != 0
                            && Intrinsics.areEqual(secondExtra,
                            state.secondExtra)) {
                        return equal;
                    }
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hashes the BaseMessage hash together with the same seven fields that equals compares, so
     * equal messages get equal hashes. Arrays.hashCode accepts null entries, and BigDecimal hashes
     * by scale as well as value.
     */
    @Override
    public final int hashCode() {
        int step = tick + 79;
        tock = step % 128;
        int parity = step % 2;
        Object[] values = new Object[8];
        // Including super.hashCode() matches the super.equals check in equals.
        values[0] = Integer.valueOf(super.hashCode());
        values[1] = Boolean.valueOf(this.hasText);
        values[2] = Boolean.valueOf(this.hasAmount);
        values[3] = this.text;
        values[4] = this.amount;
        values[5] = this.amountKind;
        values[6] = this.firstExtra;
        values[7] = this.secondExtra;
        // Arrays.hashCode combines the entries in order as 31 * running + elementHash, so changing
        // the order of values changes every hash.
        int hashCode = Arrays.hashCode(values);
        int endStep = tick + 65;
        tock = endStep % 128;
        if ((endStep % 2 != 0 ? 2 : 1) != 2) {
            try {
                int trap = ((Object[]) null).length;
                return hashCode;
            } catch (Throwable e) {
                throw e;
            }
        }
        return hashCode;
    }

    // Decodes an obfuscated string through the cipher table; the result is stored in out[0].
    private static void decode(byte offset, char[] input, int length, Object[] out) {
        // Steps: map the table and key through a reflective helper, undo each character pair using
        // grid positions, subtract offset from a lone trailing character, then XOR every
        // character. Reflective methods are fetched once and then served from
        // ReflectionCache.cache.
        try {
            // Shared scratch object holding the pair index and the row and column of both
            // characters; the reflective helpers read and update it.
            CipherState state = new CipherState();
            char[] table = cipherTable;
            // Builds a mapped copy instead of changing cipherTable, so the stored table stays in
            // its raw form across calls.
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                int position = 0;
                while (position < tableLength) {
                    char original = table[position];
                    char mappedChar;
                    try {
                        Object[] args = {(int) original};
                        // The Method is looked up by name only on a cache miss and then stored, so
                        // later characters and later calls skip the class and name lookup.
                        Object method = ReflectionCache.cache.get(-270175727);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.findClass(3
                                    - View.getDefaultSize(0, 0), (char) (44459 - View.MeasureSpec.getMode(0)),
                                    Gravity.getAbsoluteGravity(0, 0) + 1269);
                            byte nameIndex = (byte) 0;
                            byte nameValue = (byte) (nameIndex + 1);
                            Object[] name = new Object[1];
                            buildName(nameIndex, nameValue, (byte) (nameValue - 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-270175727, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target; rethrowing the
                        // cause makes the helper's own exception reach the caller.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[position] = mappedChar;
                    position++;
                    int mapStep = decodeTock + 51;
                    decodeTick = mapStep % 128;
                    int mapParity = mapStep % 2;
                }
                // From here on, grid lookups use the mapped table.
                table = mapped;
            }
            char key;
            char[] output;
            int odd;
            try {
                // The key is mapped through the same helper as the table entries, and the result
                // is used as the grid row width.
                char rawKey = cipherKey;
                try {
                    Object[] args = {(int) rawKey};
                    Object method = ReflectionCache.cache.get(-270175727);
                    if (method == null) {
                        int classIndex = View.MeasureSpec.getSize(0) + 3;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectionCache.findClass(classIndex,
                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 44459),
                                1269 - TextUtils.getOffsetAfter("", 0));
                        byte nameIndex = (byte) 0;
                        byte nameValue = (byte) (nameIndex + 1);
                        Object[] name = new Object[1];
                        buildName(nameIndex, nameValue, (byte) (nameValue - 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(-270175727, method);
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                output = new char[length];
                // An odd length leaves one unpaired final character.
                odd = length % 2;
            } catch (Exception e) {
                throw e;
            }
            int pairLength;
            // The unpaired final character is only shifted by offset. For length 7, pairs start at
            // 0, 2 and 4, and index 6 is handled here.
            if (odd != 0) {
                pairLength = length - 1;
                output[pairLength] = (char) (input[pairLength] - offset);
            } else {
                pairLength = length;
            }
            // Lengths 0 and 1 have no complete pair, so the grid pass is skipped.
            if ((pairLength > 1 ? 58 : 4) != 4) {
                int pairStep = decodeTick + 65;
                decodeTock = pairStep % 128;
                int pairParity = pairStep % 2;
                state.index = 0;
                // Walks the input two characters at a time up to pairLength; state.index is the
                // shared cursor.
                while ((state.index < pairLength ? 0 : 1) == 0) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // A pair of identical characters has no grid step; both are just shifted back
                    // by offset.
                    if (state.first == state.second) {
                        output[state.index] = (char) (state.first - offset);
                        output[state.index + 1] = (char) (state.second - offset);
                    } else {
                        int column;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) key;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) key;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) key;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) key;
                            args[1] = state;
                            args[0] = state;
                            // This helper takes state and the key and returns a column; it is
                            // compared with state.secondColumn, which the code expects to be set
                            // by this point.
                            Object method = ReflectionCache.cache.get(540449222);
                            if (method == null) {
                                int classIndex = 43 - KeyEvent.getDeadChar(0, 0);
                                char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 50484);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class owner = (Class) ReflectionCache.findClass(classIndex, classKey,
                                        320 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                byte nameIndex = (byte) 0;
                                byte nameValue = (byte) nameIndex;
                                Object[] name = new Object[1];
                                buildName(nameIndex, nameValue, (byte) nameValue, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(540449222,
                                        method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Same column: the first output index comes from a further reflective
                        // helper, and the second is computed from the second character's row and
                        // column.
                        if (column == state.secondColumn) {
                            int columnStep = decodeTick + 43;
                            decodeTock = columnStep % 128;
                            int columnParity = columnStep % 2;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) key;
                                args[8] = state;
                                args[7] = (int) key;
                                args[6] = (int) key;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) key;
                                args[2] = (int) key;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(-761177570);
                                if (method == null) {
                                    int classIndex = (android.os.Process.myTid() >> 22) + 3;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class owner = (Class) ReflectionCache.findClass(classIndex,
                                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                            + 12495),
                                            (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1577);
                                    byte nameIndex = (byte) 0;
                                    byte nameValue = (byte) (nameIndex + 3);
                                    Object[] name = new Object[1];
                                    buildName(nameIndex, nameValue, (byte) (nameValue - 3), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.cache.put(-761177570,
                                            method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Grid positions become flat table indices as row * key + column.
                            int secondIndex = state.secondRow * key
                                    + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            int rowStep = decodeTick + 111;
                            decodeTock = rowStep % 128;
                            int rowParity = rowStep % 2;
                            // With key 5, column 0 becomes (0 + 4) % 5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + key - 1)
                                    % key;
                            state.secondColumn = (state.secondColumn
                                    + key - 1) % key;
                            int firstIndex = state.firstRow * key + state.firstColumn;
                            int secondIndex = state.secondRow * key
                                    + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        } else {
                            // Different row and column: each character keeps its row and takes the
                            // other character's column, the opposite corners of their rectangle.
                            int firstRow;
                            try {
                                firstRow = state.firstRow;
                            } catch (Exception e) {
                                throw e;
                            }
                            // With key 5, positions (1,2) and (3,4) give indices 1*5+4 = 9 and
                            // 3*5+2 = 17.
                            int firstIndex = firstRow * key + state.secondColumn;
                            int secondIndex = state.secondRow * key
                                    + state.firstColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        }
                    }
                    // Moves to the next pair; the loop ends once index reaches pairLength.
                    state.index += 2;
                }
            }
            // The XOR runs over the whole length, including the unpaired final character, after
            // all table lookups.
            for (int position = 0; position < length; position++) {
                output[position] ^= 0x359a;
            }
            String decoded = new String(output);
            try {
                int endStep = decodeTock + 95;
                decodeTick = endStep % 128;
                int endParity = endStep % 2;
            } catch (Exception e) {
                throw e;
            }
            // Results come back through the out array because the method returns void.
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from NAME_BYTES; the result is stored in out[0].
    private static void buildName(short indexBase, short valueBase, int count, Object[] out) {
        // Builds count * 4 + 1 bytes: count 0 gives a one-byte name, count 2 gives nine. The first
        // byte is 110 - valueBase, and each later byte subtracts the next NAME_BYTES entry from
        // the previous value. Reading starts at index 4 - indexBase * 2, so NAME_BYTES must hold
        // at least size - 1 entries from that point.
        int size = count * 4 + 1;
        byte[] source = NAME_BYTES;
        int sourceIndex = 4 - indexBase * 2;
        // Only the low 8 bits of value are kept when it is stored as a byte.
        int value = 110 - valueBase;
        byte[] name = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            int nextIndex = sourceIndex;
            nextIndex++;
            value = -sourceIndex + last;
            position = 0;
            sourceIndex = nextIndex;
        } else {
            position = 0;
        }
        // The first byte is stored before any delta is read, so a one-byte name reads nothing from
        // source.
        while (true) {
            name[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses each byte as the low half of a char
                // with a zero high byte.
                out[0] = new String(name, 0);
                return;
            }
            position++;
            byte delta = source[sourceIndex];
            sourceIndex++;
            value = -delta + value;
        }
    }

    /**
     * Rethrows any Throwable unchecked: the cast to the type variable is unchecked, so the throw
     * site does not need a throws clause. The declared RuntimeException return lets callers write
     * "throw sneakyThrow(t)", but the method always throws and never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives direct access to BaseMessage.hashCode(), bypassing this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
