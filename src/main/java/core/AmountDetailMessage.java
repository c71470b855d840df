/*
 * Models a message that carries an amount: a timestamp, a primary unit code, an amount and a
 * description, plus optional fields whose presence a FieldFlags value controls. Chained setters
 * fill the fields. validate checks that each flagged optional field is present before it calls the
 * base check. applyTo writes the fields to a MessageBuffer in a fixed order and readFrom reads
 * them back in that same order, so the two must change together. Message and label texts are built
 * at run time by private static helpers that find methods by reflection and cache them in
 * ReflectionCache.CACHE.
 */
package core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import o.DecoderState;
import o.IndexHolder;
import o.ReflectionCache;

public final class AmountDetailMessage extends BaseMessage {
    /**
     * Written first, as a long, by applyTo and read first by readFrom.
     */
    private long timestamp;
    /**
     * Serialized as the single byte from code() and restored with UnitCode.fromCode, so a unit
     * code must fit in one byte.
     */
    private UnitCode primary;
    /**
     * Serialized with writeDecimal; equals compares it with BigDecimal.equals, so values that
     * differ only in scale, such as 1.0 and 1.00, are not equal.
     */
    private BigDecimal amount;
    private String description;
    private String title;
    /**
     * Starts as a fresh FieldFlags. readFrom replaces it only when bytes remain after the
     * description, so otherwise the flags already held stay in force.
     */
    private FieldFlags callback = new FieldFlags();
    /**
     * Together with limit, forms an optional pair: when the flags request it, validate needs both,
     * applyTo writes both and readFrom reads both.
     */
    private UnitCode secondary;
    private BigDecimal limit;
    private String name;
    /**
     * Holds two strings. The first is serialized under hasDetail and the second under
     * hasDetailExtra.
     */
    private DetailInfo detail;

    /**
     * Byte table that decodeText walks through; its length is also passed as a seed by
     * decodeChars.
     */
    public static final byte[] EMPTY_BYTES = {};

    public static final int magicKey;

    /**
     * Counters that only the decoding helpers advance; each update stays in 0..127 because of %
     * 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Counters shared by every instance and by the setters, validate, applyTo, readFrom, toString,
     * equals and hashCode; each update stays in 0..127 because of % 128.
     */
    private static int stateIndex = 0;
    private static int stateSequence = 1;

    /**
     * secretKey is XORed with a fixed constant for DecoderState.decode and is also passed
     * unchanged to the per-character call in decodeChars; hashSeed goes to the per-character call
     * in decodeString.
     */
    private static long secretKey = -7779014329483230264L;
    private static long hashSeed = 3279651251798740946L;

    /**
     * Shared source table that decodeString indexes from a caller-given start.
     */
    private static char[] encodedChars;

    static {
        magicKey = 211;
        encodedChars = new char[]{};
    }

    /**
     * Passes MessageType.AMOUNT up to BaseMessage, which fixes the type of every instance.
     */
    public AmountDetailMessage() {
        super(MessageType.AMOUNT);
    }

    /**
     * Returns this so that setters can be chained; setCallback is the only setter here that
     * returns void.
     */
    public final AmountDetailMessage setTimestamp(long j) {
        // Counter step: if stateSequence is 100, then 100 + 33 = 133 and 133 % 128 = 5 becomes
        // stateIndex.
        int i = stateSequence + 33;
        stateIndex = i % 128;
        this.timestamp = j;
        int i2 = stateIndex + 41;
        stateSequence = i2 % 128;
        return this;
    }

    /**
     * applyTo calls primary.code() without a null check, so a message that will be written needs a
     * primary unit.
     */
    public final AmountDetailMessage setPrimary(UnitCode unitCode) {
        int i = stateSequence + 57;
        stateIndex = i % 128;
        this.primary = unitCode;
        int i2 = stateIndex + 35;
        stateSequence = i2 % 128;
        if (i2 % 2 != 0) {
            return this;
        }
        ((AmountDetailMessage) null).superHashCode();
        return this;
    }

    /**
     * applyTo writes the amount on every call, whatever the flags hold.
     */
    public final AmountDetailMessage setAmount(BigDecimal bigDecimal) {
        int i = stateIndex + 115;
        stateSequence = i % 128;
        if (i % 2 == 0) {
            this.amount = bigDecimal;
            ((AmountDetailMessage) null).superHashCode();
        } else {
            this.amount = bigDecimal;
        }
        return this;
    }

    /**
     * Part of the fixed header: applyTo writes it and readFrom reads it on every call, before the
     * flag byte.
     */
    public final AmountDetailMessage setDescription(String str) {
        int i = stateSequence + 15;
        stateIndex = i % 128;
        boolean odd = i % 2 != 0;
        this.description = str;
        if (odd) {
            int i2 = 54 / 0;
        }
        int i3 = stateSequence + 73;
        stateIndex = i3 % 128;
        return this;
    }

    /**
     * Written and read only when callback.hasTitle(); validate then requires it to be non-null.
     */
    public final AmountDetailMessage setTitle(String str) {
        int i = stateIndex + 49;
        stateSequence = i % 128;
        if (i % 2 != 0) {
            this.title = str;
            return this;
        }
        this.title = str;
        ((AmountDetailMessage) null).superHashCode();
        return this;
    }

    /**
     * Replaces the flags that decide which optional fields validate requires and which fields
     * applyTo and readFrom handle, so it should be set before either of those runs.
     */
    public final void setCallback(FieldFlags fieldFlags) {
        int i = stateSequence + 97;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            this.callback = fieldFlags;
        } else {
            this.callback = fieldFlags;
            int length = ((Object[]) null).length;
        }
        int i2 = stateIndex + 17;
        stateSequence = i2 % 128;
    }

    /**
     * Only used when callback.hasSecondary(); it is written as the byte from code(), followed by
     * limit.
     */
    public final AmountDetailMessage setSecondary(UnitCode unitCode) {
        int i = stateSequence + 3;
        stateIndex = i % 128;
        this.secondary = unitCode;
        int i2 = stateSequence + 21;
        stateIndex = i2 % 128;
        return this;
    }

    /**
     * Paired with secondary under the same flag; validate rejects the flag when either one is
     * null.
     */
    public final AmountDetailMessage setLimit(BigDecimal bigDecimal) {
        int i = stateSequence + 13;
        stateIndex = i % 128;
        boolean odd = i % 2 != 0;
        this.limit = bigDecimal;
        if (odd) {
            ((AmountDetailMessage) null).superHashCode();
        }
        return this;
    }

    /**
     * The first string is needed when hasDetail is set and the second when hasDetailExtra is set.
     */
    public final AmountDetailMessage setDetail(DetailInfo detailInfo) {
        int i = stateIndex + 21;
        stateSequence = i % 128;
        this.detail = detailInfo;
        int i2 = stateIndex + 23;
        stateSequence = i2 % 128;
        return this;
    }

    /**
     * Written and read only when callback.hasName(); validate then requires it to be non-null.
     */
    public final AmountDetailMessage setName(String str) {
        int i = stateSequence + 79;
        stateIndex = i % 128;
        this.name = str;
        int i3 = stateSequence + 45;
        stateIndex = i3 % 128;
        return this;
    }

    /**
     * Checks, in this order, the secondary pair, the detail first string, the detail second
     * string, the title and the name. The first check that fails throws IllegalStateException with
     * a message decoded at run time. super.validate() runs only when every check passes.
     */
    @Override
    protected final void validate() {
        int i = stateIndex + 27;
        stateSequence = i % 128;
        // Needed because applyTo writes both secondary and limit under this flag.
        if (this.callback.hasSecondary() && (this.secondary == null || this.limit == null)) {
            Object[] out = new Object[1];
            decodeChars(Gravity.getAbsoluteGravity(0, 0) + 1, new char[]{}, out);
            throw new IllegalStateException(((String) out[0]).intern());
        }
        // A break out of this labelled block goes straight to the throw at the end of the method.
        missingDetail: {
            // Passes when no detail is flagged or a detail is present; a flagged but null detail
            // falls through to the closing throw.
            if (!this.callback.hasDetail() || this.detail != null) {
                if (this.callback.hasDetail()) {
                    int i2 = stateIndex + 19;
                    stateSequence = i2 % 128;
                    DetailInfo info = this.detail;
                    // A detail whose first string is null is also rejected, because applyTo writes
                    // getFirst() under hasDetail.
                    if (info != null && info.getFirst() == null) {
                        break missingDetail;
                    }
                }
                // A break out of extraPresent means the second string was found, so the throw
                // below is skipped.
                extraPresent: {
                    // This check does not require hasDetail: a null detail or a null getSecond()
                    // both lead to the throw.
                    if (this.callback.hasDetailExtra()) {
                        int i2 = stateIndex + 71;
                        stateSequence = i2 % 128;
                        extraMissing: {
                            DetailInfo info;
                            if (i2 % 2 != 0) {
                                info = this.detail;
                                if (info == null) {
                                    break extraMissing;
                                }
                            } else {
                                info = this.detail;
                                int nullLength = ((Object[]) null).length;
                                if (info == null) {
                                    break extraMissing;
                                }
                            }
                            int i3 = stateSequence + 83;
                            stateIndex = i3 % 128;
                            if (i3 % 2 != 0) {
                                String second = info.getSecond();
                                int i4 = 86 / 0;
                                if (second != null) {
                                    break extraPresent;
                                }
                            } else if (info.getSecond() != null) {
                                break extraPresent;
                            }
                        }
                        // Builds the failure message for a missing second detail string and then
                        // throws.
                        int length = Color.rgb(0, 0, 0) + 16777255;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char key = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        int start = TextUtils.indexOf("", "", 0);
                        Object[] out = new Object[1];
                        decodeString(length, key, start, out);
                        throw new IllegalStateException(((String) out[0]).intern());
                    }
                }
                // Rejects a flagged title that is null, since applyTo would write it.
                if (this.callback.hasTitle() && this.title == null) {
                    int length = 20 - View.getDefaultSize(0, 0);
                    char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    int start = 39 - TextUtils.getCapsMode("", 0, 0);
                    Object[] out = new Object[1];
                    decodeString(length, key, start, out);
                    throw new IllegalStateException(((String) out[0]).intern());
                }
                // Last optional check, for the name; past it only the base validation remains.
                if (this.callback.hasName()) {
                    int i2 = stateIndex + 123;
                    stateSequence = i2 % 128;
                    if (this.name == null) {
                        Object[] out = new Object[1];
                        decodeChars(-TextUtils.indexOf("", '0'), new char[]{}, out);
                        throw new IllegalStateException(((String) out[0]).intern());
                    }
                }
                // Reached only after every optional-field rule holds.
                super.validate();
                int i6 = stateIndex + 117;
                stateSequence = i6 % 128;
                return;
            }
        }
        // Reached only through break missingDetail, which means a flagged detail is null or its
        // first string is null.
        Object[] out = new Object[1];
        decodeChars(-android.os.Process.getGidForName(""), new char[]{}, out);
        throw new IllegalStateException(((String) out[0]).intern());
    }

    /**
     * Writes timestamp, primary code byte, amount, description and flag byte, then the optional
     * fields in this order: secondary with limit, detail first, detail second, title, name.
     * Returns the same buffer so calls can be chained.
     */
    @Override
    protected final MessageBuffer applyTo(MessageBuffer buffer) {
        buffer.writeLong(this.timestamp).writeByte(this.primary.code()).writeDecimal(this.amount)
                .writeString(this.description).writeByte(this.callback.toByte());
        // secondary and limit are used without null checks; validate's rule on this flag is what
        // keeps them non-null.
        if (this.callback.hasSecondary()) {
            int i = stateSequence + 37;
            stateIndex = i % 128;
            buffer.writeByte(this.secondary.code()).writeDecimal(this.limit);
        }
        // getFirst() is called on detail directly, which relies on the hasDetail rule in validate.
        if (this.callback.hasDetail()) {
            buffer.writeString(this.detail.getFirst());
        }
        if (this.callback.hasDetailExtra()) {
            int i2 = stateSequence + 53;
            stateIndex = i2 % 128;
            if (i2 % 2 != 0) {
                buffer.writeString(this.detail.getSecond());
                int i3 = 64 / 0;
            } else {
                buffer.writeString(this.detail.getSecond());
            }
        }
        // The title and the name come last, matching the order in which readFrom consumes them.
        if (this.callback.hasTitle()) {
            int i4 = stateSequence + 93;
            stateIndex = i4 % 128;
            buffer.writeString(this.title);
        }
        if (this.callback.hasName()) {
            buffer.writeString(this.name);
        }
        int i5 = stateSequence + 109;
        stateIndex = i5 % 128;
        return buffer;
    }

    /**
     * Mirrors applyTo: the four fixed fields first, then the flag byte if one is present, then
     * each flagged optional field in the same order.
     */
    @Override
    protected final void readFrom(MessageBuffer buffer) {
        int i = stateSequence + 111;
        stateIndex = i % 128;
        this.timestamp = buffer.readLong();
        this.primary = UnitCode.fromCode(buffer.readByte());
        this.amount = buffer.readDecimal();
        this.description = buffer.readString();
        // If the buffer ends right after the description, no flag byte is read and the current
        // callback flags decide whether any optional fields are read.
        if (buffer.hasRemaining()) {
            byte flags = buffer.readByte();
            this.callback = new FieldFlags(flags);
        }
        // Reads the unit code byte and then the decimal, the same order applyTo writes them in.
        if (this.callback.hasSecondary()) {
            int i2 = stateIndex + 43;
            stateSequence = i2 % 128;
            if (i2 % 2 != 0) {
                this.secondary = UnitCode.fromCode(buffer.readByte());
                this.limit = buffer.readDecimal();
            } else {
                this.secondary = UnitCode.fromCode(buffer.readByte());
                this.limit = buffer.readDecimal();
                ((AmountDetailMessage) null).superHashCode();
            }
        }
        // Creates a new DetailInfo from the first string; the second is read only when the extra
        // flag is also set.
        if (this.callback.hasDetail()) {
            this.detail = new DetailInfo(buffer.readString());
            if (this.callback.hasDetailExtra()) {
                this.detail.setSecond(buffer.readString());
                int i3 = stateIndex + 77;
                stateSequence = i3 % 128;
            }
        }
        // The title is read before the name because applyTo writes it first.
        if (this.callback.hasTitle()) {
            int i4 = stateIndex + 89;
            stateSequence = i4 % 128;
            if (i4 % 2 == 0) {
                this.title = buffer.readString();
                ((AmountDetailMessage) null).superHashCode();
            } else {
                this.title = buffer.readString();
            }
        }
        if (this.callback.hasName()) {
            int i5 = stateIndex + 87;
            stateSequence = i5 % 128;
            if (i5 % 2 == 0) {
                this.name = buffer.readString();
                int length = ((Object[]) null).length;
            } else {
                this.name = buffer.readString();
            }
        }
    }

    /**
     * Builds a text form with a decoded label before each field, in this order: timestamp,
     * primary, amount, description, callback, secondary, limit, name, detail, title. It then
     * appends the base toString() and a closing brace.
     */
    @Override
    public final String toString() {
        // Each label comes from decodeChars or decodeString, with arguments computed from platform
        // calls.
        StringBuilder sb = new StringBuilder();
        Object[] out1 = new Object[1];
        decodeChars(KeyEvent.normalizeMetaState(0) + 1, new char[]{}, out1);
        StringBuilder append = sb.append(((String) out1[0]).intern()).append(this.timestamp);
        Object[] out2 = new Object[1];
        decodeChars(Color.alpha(0) + 1, new char[]{}, out2);
        StringBuilder append2 = append.append(((String) out2[0]).intern()).append(this.primary);
        int length3 = Color.blue(0) + 15;
        char key3 = (char) (-1 - TextUtils.indexOf("", '0'));
        int start3 = 59 - Color.blue(0);
        Object[] out3 = new Object[1];
        decodeString(length3, key3, start3, out3);
        StringBuilder append3 = append2.append(((String) out3[0]).intern()).append(this.amount);
        Object[] out4 = new Object[1];
        decodeChars(1 - (ViewConfiguration.getTouchSlop() >> 8), new char[]{}, out4);
        StringBuilder append4 = append3.append(((String) out4[0]).intern()).append(this.description);
        Object[] out5 = new Object[1];
        decodeChars(1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), new char[]{}, out5);
        StringBuilder append5 = append4.append(((String) out5[0]).intern()).append(this.callback);
        Object[] out6 = new Object[1];
        decodeChars(1 - (ViewConfiguration.getKeyRepeatDelay() >> 16), new char[]{}, out6);
        StringBuilder append6 = append5.append(((String) out6[0]).intern()).append(this.secondary);
        int length7 = android.os.Process.getGidForName("") + 25;
        char key7 = (char) (11267 - KeyEvent.keyCodeFromString(""));
        int start7 = ExpandableListView.getPackedPositionGroup(0L) + 74;
        Object[] out7 = new Object[1];
        decodeString(length7, key7, start7, out7);
        StringBuilder append7 = append6.append(((String) out7[0]).intern()).append(this.limit);
        Object[] out8 = new Object[1];
        decodeChars(1 - KeyEvent.normalizeMetaState(0), new char[]{}, out8);
        StringBuilder append8 = append7.append(((String) out8[0]).intern()).append(this.name);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length9 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17;
        char key9 = (char) (android.os.Process.myTid() >> 22);
        int start9 = 98 - TextUtils.getCapsMode("", 0, 0);
        Object[] out9 = new Object[1];
        decodeString(length9, key9, start9, out9);
        StringBuilder append9 = append8.append(((String) out9[0]).intern()).append(this.detail);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length10 = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] out10 = new Object[1];
        decodeChars(length10, new char[]{}, out10);
        StringBuilder append10 = append9.append(((String) out10[0]).intern()).append(this.title);
        Object[] out11 = new Object[1];
        decodeChars(Color.blue(0) + 1, new char[]{}, out11);
        // The base class text goes last, after the title, and '}' ends the string.
        String result = append10.append(((String) out11[0]).intern()).append(super.toString()).append('}')
                .toString();
        int i = stateIndex + 67;
        stateSequence = i % 128;
        if (i % 2 != 0) {
            return result;
        }
        int i2 = 6 / 0;
        return result;
    }

    /**
     * Checks identity, then type, then base equality, then each field in order. z stays false
     * unless every comparison, with the title last, matches.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        // A null or another class is unequal; instanceof is false for null.
        if (!(obj instanceof AmountDetailMessage)) {
            int i = stateIndex + 101;
            stateSequence = i % 128;
            return false;
        }
        // If the base class reports a difference, the result is false and no field is compared.
        if (super.equals(obj)) {
            AmountDetailMessage other = (AmountDetailMessage) obj;
            if (this.timestamp == other.timestamp) {
                int i = stateIndex + 47;
                stateSequence = i % 128;
                // Unit codes are compared with ==, so two codes are equal only if they are the
                // same object.
                if (this.primary == other.primary) {
                    int i2 = stateIndex + 125;
                    stateSequence = i2 % 128;
                    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on
                    // the first value.
                    if (Intrinsics.areEqual(this.amount, other.amount)
                            && Intrinsics.areEqual(this.description, other.description)) {
                        int i4 = stateIndex + 57;
                        stateSequence = i4 % 128;
                        if (i4 % 2 == 0) {
                            boolean same = Intrinsics.areEqual(this.callback, other.callback);
                            int length = ((Object[]) null).length;
                            if (!same) {
                                return z;
                            }
                        } else if (!Intrinsics.areEqual(this.callback, other.callback)) {
                            return z;
                        }
                        // The secondary unit is compared by identity and limit by value, just like
                        // the primary pair.
                        if (this.secondary == other.secondary
                                && Intrinsics.areEqual(this.limit, other.limit)) {
                            int i6 = stateIndex + 17;
                            stateSequence = i6 % 128;
                            if (i6 % 2 == 0) {
                                boolean same = Intrinsics.areEqual(this.name, other.name);
                                int length = ((Object[]) null).length;
                                if (!same) {
                                    return z;
                                }
                            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                                return z;
                            }
                            int i9 = stateIndex + 23;
                            stateSequence = i9 % 128;
                            if (i9 % 2 == 0) {
                                boolean same = Intrinsics.areEqual(this.detail, other.detail);
                                int i10 = 48 / 0;
                                if (!same) {
                                    return z;
                                }
                            } else if (!Intrinsics.areEqual(this.detail, other.detail)) {
                                return z;
                            }
                            // The title is the last comparison and the only place where z is set
                            // to true.
                            if (Intrinsics.areEqual(this.title, other.title)) {
                                z = true;
                            }
                        }
                    }
                }
            }
            return z;
        }
        int i1 = stateIndex + 77;
        stateSequence = i1 % 128;
        if (i1 % 2 != 0) {
            return false;
        }
        ((AmountDetailMessage) null).superHashCode();
        return false;
    }

    /**
     * Hashes the base hashCode together with all ten fields, the same fields equals compares, so
     * equal messages give equal hashes. A null field counts as 0 in Arrays.hashCode.
     */
    @Override
    public final int hashCode() {
        int i = stateSequence + 21;
        stateIndex = i % 128;
        int hashCode = Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()),
                Long.valueOf(this.timestamp), this.primary, this.amount, this.description, this.title,
                this.callback, this.secondary, this.limit, this.name, this.detail});
        int i3 = stateIndex + 7;
        stateSequence = i3 % 128;
        return hashCode;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeChars(int length, char[] data, Object[] out) {
        // Runs every step inside one try, so that any Throwable, checked ones included, is
        // rethrown unchanged through sneakyThrow.
        try {
            DecoderState state = new DecoderState();
            // Produces the working char array from data and length, using a key derived from
            // secretKey.
            char[] chars = DecoderState.decode(secretKey ^ 0xf17ac0b275acd111L, data, length);
            // The first four chars act as a repeating mask, so decoding starts at index 4.
            state.index = 4;
            int i = stateA + 47;
            stateB = i % 128;
            while (true) {
                // The loop ends when the index reaches the array length. The result leaves out the
                // four mask chars.
                if (state.index >= chars.length) {
                    out[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                int i2 = stateB + 59;
                stateA = i2 % 128;
                // offset is the position in the result; for example, index 9 gives offset 5.
                state.offset = state.index - 4;
                int index = state.index;
                // Each char is XORed with mask char index % 4; for example, index 9 uses chars[1].
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = secretKey;
                char decoded;
                try {
                    Object[] args = {mixed, offset, key};
                    // The method is looked up once for each cache key and stored in
                    // ReflectionCache.CACHE; later calls use the cached Method.
                    Object method = ReflectionCache.CACHE.get(-1162548397);
                    if (method == null) {
                        int classLength = Color.rgb(0, 0, 0) + 16777265;
                        char classKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classLength, classKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1509);
                        byte b = (byte) 0;
                        byte keyLength = (byte) EMPTY_BYTES.length;
                        Object[] names = new Object[1];
                        decodeText(b, b, keyLength, names);
                        method = type.getMethod((String) names[0], long.class, long.class, long.class);
                        ReflectionCache.CACHE.put(-1162548397, method);
                    }
                    // The static method is called with a null receiver, and its Character result
                    // is unboxed.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause brings the original exception up.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing in place is safe for the mask because index is never below 4, so
                // chars[0..3] stay unchanged.
                chars[index] = decoded;
                try {
                    // This second call receives the state object and is the only thing in the loop
                    // that can move state.index toward the end.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.CACHE.get(1319151859);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                3 - ExpandableListView.getPackedPositionType(0L),
                                (char) (android.os.Process.myTid() >> 22), TextUtils.indexOf("", "", 0) + 1418);
                        byte b = (byte) 0;
                        Object[] names = new Object[1];
                        decodeText(b, b, b, names);
                        method = type.getMethod((String) names[0], Object.class, Object.class);
                        ReflectionCache.CACHE.put(1319151859, method);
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
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables pass through this method without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string from encodedChars into out[0].
    private static void decodeString(int length, char key, int start, Object[] out) {
        // The first pass turns each source char into a long by way of two cached reflective
        // methods. The second pass narrows those longs to chars, and the finished string is stored
        // in out[0].
        try {
            IndexHolder holder = new IndexHolder();
            // One long per output char, filled in by position.
            long[] values = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                int i2 = stateB + 71;
                stateA = i2 % 128;
                int index = holder.index;
                // start offsets into the shared table; with start 10 and length 3, indices 10, 11
                // and 12 are read.
                char encoded = encodedChars[start + holder.index];
                long charCode;
                try {
                    Object[] args = {(int) encoded};
                    // The first method turns the source char, widened to int, into a long code.
                    Object method = ReflectionCache.CACHE.get(45042844);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 3,
                                (char) (android.os.Process.myPid() >> 22), KeyEvent.normalizeMetaState(0) + 1571);
                        byte b = (byte) 0;
                        Object[] names = new Object[1];
                        decodeText(b, b, (byte) (b | 0x11), names);
                        method = type.getMethod((String) names[0], int.class);
                        ReflectionCache.CACHE.put(45042844, method);
                    }
                    charCode = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The position, hashSeed and key are combined with that code by the second method.
                long position = holder.index;
                long seed = hashSeed;
                long decoded;
                try {
                    Object[] args = {charCode, position, seed, (int) key};
                    Object method = ReflectionCache.CACHE.get(1271561666);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (View.combineMeasuredStates(0, 0) + 10171),
                                1271 - TextUtils.lastIndexOf("", '0', 0));
                        byte b = (byte) 0;
                        Object[] names = new Object[1];
                        decodeText(b, b, (byte) (b | 0x13), names);
                        method = type.getMethod((String) names[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.CACHE.put(1271561666, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at the index captured before the stepping call, so the slot stays correct
                // even when that call changes holder.index.
                values[index] = decoded;
                try {
                    // This call receives the holder and is the only thing in the loop that can
                    // move holder.index forward.
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.CACHE.get(-214946341);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(-16777190 - Color.rgb(0, 0, 0),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 26879),
                                Drawable.resolveOpacity(0, 0) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.CACHE.put(-214946341, method);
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
            // The cast keeps only the low 16 bits of each long; for example, 0x10041 becomes
            // 0x0041.
            char[] chars = new char[length];
            // The index is reset so that the same stepping method walks the range again for the
            // narrowing pass.
            holder.index = 0;
            while (holder.index < length) {
                int i2 = stateB + 27;
                stateA = i2 % 128;
                chars[holder.index] = (char) (int) values[holder.index];
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.CACHE.get(-214946341);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(
                                26 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (26878 - KeyEvent.normalizeMetaState(0)), 1812 - Color.blue(0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.CACHE.put(-214946341, method);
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
            // Builds the final String from the narrowed chars before it is stored in out[0].
            String result = new String(chars);
            int i2 = stateB + 5;
            stateA = i2 % 128;
            out[0] = result;
        } catch (Throwable thrown) {
            // Like decodeChars, rethrows any failure unchanged, including checked ones.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflection member name from EMPTY_BYTES into out[0].
    private static void decodeText(short lengthSeed, short offsetSeed, short valueSeed, Object[] out) {
        // The output length is always odd, 2 * lengthSeed + 1; for example, lengthSeed 3 gives 7
        // bytes.
        int length = lengthSeed * 2 + 1;
        int value = valueSeed + 102;
        byte[] key = EMPTY_BYTES;
        // The starting read position in key is 4 minus three times offsetSeed.
        int position = 4 - offsetSeed * 3;
        byte[] result = new byte[length];
        int count;
        // When key is null, the read position moves one further and the first value is lowered by
        // length.
        if (key == null) {
            position++;
            count = 0;
            value = -length + value;
        } else {
            count = 0;
        }
        // Each step stores the current value and then subtracts the next key byte. The loop stops
        // after length bytes, so with length 1 no key byte is read.
        while (true) {
            int next = count + 1;
            result[count] = (byte) value;
            if (next == length) {
                // The hibyte constructor maps each byte b to the char (b & 0xFF), with the high
                // byte set to zero.
                out[0] = new String(result, 0);
                return;
            }
            byte b = key[position];
            position++;
            count = next;
            value = -b + value;
        }
    }

    /**
     * Erasure turns the cast to T into an unchecked cast, so checked throwables escape without a
     * throws clause. The method never returns normally, and its return type lets callers write
     * throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives private access to the base hashCode, which bypasses the override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
