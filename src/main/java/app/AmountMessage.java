/*
 * Models an amount message: metadata text, an SSL option, a decimal amount, optional remote and
 * description texts and a byte of extra flags, all moved through a MessageBuffer. Fluent setters
 * fill the fields and return the same instance, and writeBody and readBody then copy the fields to
 * and from the buffer in one fixed order that both must keep in step. equals and hashCode cover
 * the same fields plus the base-class state. toString places a label before each field value;
 * decodeString builds each label at runtime from helper methods that it looks up by reflection and
 * caches by numeric id in ReflectionCache.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import o.IndexHolder;
import o.ReflectionCache;

public final class AmountMessage extends BaseMessage {
    private String metadataText;
    /**
     * Written as its byte code in writeBody, so it must be set before serializing; equals compares
     * it by reference.
     */
    private SslOption forceSsl;
    private BigDecimal amount;
    private String remoteText;
    private String descriptionText;
    /**
     * Starts as a default ExtraFlags, so writeBody can always call getValue on it. readBody leaves
     * it untouched when the buffer ends before the flags byte.
     */
    private ExtraFlags extraMap = new ExtraFlags();
    /**
     * stateA and stateB are static and so shared by all instances and threads. decodeString's
     * character loop recomputes stateB from stateA modulo 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * phaseA and phaseB are static values that each method advances by a small constant and
     * reduces modulo 128. They stay in 0..127 as long as they start there.
     */
    private static int phaseA = 0;
    private static int phaseB = 1;
    public static final int seedByte = 187;
    /**
     * Passed unchanged as the third argument of the per-character mixing call in decodeString.
     */
    private static long keyLong = -5936859756046542121L;
    public static final byte[] encodedBytes = {};
    /**
     * Source characters for decodeString; a call reads the slice from offset up to offset plus
     * length minus one.
     */
    private static char[] encodedChars = {};

    /**
     * Fixes the message type in the base class. Every field except extraMap stays null until the
     * setters or readBody fill it.
     */
    public AmountMessage() {
        super(MessageType.AMOUNT_MESSAGE);
    }

    /**
     * Each setter stores its argument and returns this, so a message can be built in one chained
     * expression.
     */
    public final AmountMessage setMetadataText(String metadataText) {
        try {
            int i = phaseA + 73;
            phaseB = i % 128;
            if (!(i % 2 == 0)) {
                this.metadataText = metadataText;
            } else {
                this.metadataText = metadataText;
                int i1 = 29 / 0;
            }
            int i2 = phaseA + 11;
            phaseB = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
                return this;
            }
            return this;
        } catch (Exception e) {
            throw e;
        }
    }

    public final AmountMessage setForceSsl(SslOption forceSsl) {
        int i = phaseA + 7;
        phaseB = i % 128;
        int i2 = i % 2;
        this.forceSsl = forceSsl;
        int i3 = phaseA + 9;
        phaseB = i3 % 128;
        int i4 = i3 % 2;
        return this;
    }

    public final AmountMessage setAmount(BigDecimal bigDecimal) {
        int i = phaseA + 85;
        phaseB = i % 128;
        int i1 = i % 2;
        this.amount = bigDecimal;
        int i3 = phaseB + 49;
        phaseA = i3 % 128;
        int i4 = i3 % 2;
        return this;
    }

    public final AmountMessage setDescriptionText(String str) {
        // A non-null description turns a null remoteText into an empty string, so remoteText is
        // never null once a description is set. A null description leaves remoteText as it is.
        if (str != null) {
            int i = phaseB + 91;
            phaseA = i % 128;
            if (i % 2 != 0) {
                int i2 = 62 / 0;
                if (remoteText == null) {
                    remoteText = "";
                }
            } else if (remoteText == null) {
                remoteText = "";
            }
        }
        descriptionText = str;
        int i3 = phaseA + 37;
        phaseB = i3 % 128;
        int i4 = i3 % 2;
        return this;
    }

    /**
     * Updates the current ExtraFlags instance in place instead of creating a new one.
     */
    public final AmountMessage setExtraFlag(boolean z) {
        try {
            int i = phaseA + 115;
            phaseB = i % 128;
            if (!(i % 2 == 0)) {
                this.extraMap.setFlag(z);
            } else {
                this.extraMap.setFlag(z);
                int i2 = 84 / 0;
            }
            return this;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // app.BaseMessage
    protected final MessageBuffer writeBody(MessageBuffer buffer) {
        int i = phaseB + 93;
        phaseA = i % 128;
        int i2 = i % 2;
        // The field order here is the wire format: metadata string, SSL code byte, amount,
        // optional remote text, optional description, then the flags byte. readBody reads in the
        // same order, so a change to one side needs the same change to the other.
        buffer.writeString(this.metadataText).writeByte(this.forceSsl.getCode()).writeDecimal(this.amount);
        buffer.writeOptionalString(this.remoteText);
        buffer.writeOptionalString(this.descriptionText);
        buffer.writeByte(this.extraMap.getValue());
        int i3 = phaseB + 11;
        phaseA = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return buffer;
    }

    @Override // app.BaseMessage
    protected final void readBody(MessageBuffer buffer) {
        // Both branches read the metadata, SSL option, amount and optional remoteText in the same
        // order.
        int i = phaseA + 115;
        phaseB = i % 128;
        if (i % 2 == 0) {
            this.metadataText = buffer.readString();
            this.forceSsl = SslOption.fromCode(buffer.readByte());
            this.amount = buffer.readDecimal();
            boolean hasRemoteText = buffer.readBoolean();
            int i1 = 43 / 0;
            if (hasRemoteText) {
                this.remoteText = buffer.readStringValue();
            }
        } else {
            this.metadataText = buffer.readString();
            this.forceSsl = SslOption.fromCode(buffer.readByte());
            this.amount = buffer.readDecimal();
            // An optional string is a presence boolean, followed by the value only when it is
            // true. When it is false, remoteText keeps its previous value and is not reset to
            // null.
            if (buffer.readBoolean()) {
                this.remoteText = buffer.readStringValue();
            }
        }
        if (buffer.readBoolean()) {
            int i2 = phaseB + 7;
            phaseA = i2 % 128;
            int i3 = i2 % 2;
            this.descriptionText = buffer.readStringValue();
        }
        // The flags byte is read only if bytes remain, so a buffer that ends after the description
        // still parses. In that case extraMap keeps its current value, which for a fresh instance
        // is the default ExtraFlags.
        if (buffer.hasRemaining()) {
            byte read = buffer.readByte();
            this.extraMap = new ExtraFlags(read);
        }
        int i4 = phaseB + 105;
        phaseA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 3 / 0;
        }
    }

    @Override // app.BaseMessage
    public final String toString() {
        // Builds a description that ends with a brace. Each field is preceded by a label from
        // decodeString, and the base class's toString comes last, before the closing brace.
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        // The arguments come from platform calls with fixed results for these inputs. For example,
        // lastIndexOf of '0' in an empty string is -1, so the length here is 54 - (-1) = 55 and
        // the key char is 25693.
        decodeString(54 - TextUtils.lastIndexOf("", '0'), android.os.Process.myTid() >> 22,
                (char) (TextUtils.lastIndexOf("", '0') + 25694), objArr);
        // intern returns the pooled canonical instance of each decoded label.
        sb.append(((String) objArr[0]).intern());
        sb.append(this.metadataText);
        int edgeSlop = (ViewConfiguration.getEdgeSlop() >> 16) + 17;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int elapsedOffset = 56 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] objArr2 = new Object[1];
        decodeString(edgeSlop, elapsedOffset, (char) KeyEvent.keyCodeFromString(""), objArr2);
        sb.append(((String) objArr2[0]).intern());
        sb.append(this.forceSsl);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int packedLength = 15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int frictionOffset = 73 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] objArr3 = new Object[1];
        decodeString(packedLength, frictionOffset,
                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), objArr3);
        sb.append(((String) objArr3[0]).intern());
        sb.append(this.amount);
        int combineMeasuredStates = 19 - View.combineMeasuredStates(0, 0);
        int tapTimeout = 87 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] objArr4 = new Object[1];
        decodeString(combineMeasuredStates, tapTimeout,
                (char) (26623 - (ViewConfiguration.getFadingEdgeLength() >> 16)), objArr4);
        sb.append(((String) objArr4[0]).intern());
        sb.append(this.remoteText);
        int red = Color.red(0) + 15;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int degreesOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 106;
        Object[] objArr5 = new Object[1];
        decodeString(red, degreesOffset, (char) (29305 - Drawable.resolveOpacity(0, 0)), objArr5);
        sb.append(((String) objArr5[0]).intern());
        sb.append(this.descriptionText);
        int bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 15;
        int tapTimeout2 = (ViewConfiguration.getTapTimeout() >> 16) + 121;
        Object[] objArr6 = new Object[1];
        decodeString(bitsPerPixel, tapTimeout2, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), objArr6);
        sb.append(((String) objArr6[0]).intern());
        sb.append(this.extraMap);
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        int packedLength2 = (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) + 4;
        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0) + 136;
        Object[] objArr7 = new Object[1];
        decodeString(packedLength2, lastIndexOf, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 1187), objArr7);
        sb.append(((String) objArr7[0]).intern());
        sb.append(super.toString());
        sb.append('}');
        String obj = sb.toString();
        int i2 = phaseA + 117;
        phaseB = i2 % 128;
        int i3 = i2 % 2;
        return obj;
    }

    @Override // app.BaseMessage
    public final boolean equals(Object obj) {
        // Identity, type and base-class checks come first. The field checks then use
        // Intrinsics.areEqual, which treats two nulls as equal and never calls equals on null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AmountMessage)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AmountMessage other = (AmountMessage) obj;
        boolean equal = false;
        // forceSsl is compared with ==, so two messages match only if they hold the same SslOption
        // instance.
        if (Intrinsics.areEqual(this.metadataText, other.metadataText) && this.forceSsl == other.forceSsl
                && Intrinsics.areEqual(this.amount, other.amount)) {
            int i = phaseB + 11;
            phaseA = i % 128;
            int i2 = i % 2;
            if (Intrinsics.areEqual(this.remoteText, other.remoteText)) {
                int i3 = phaseB + 5;
                phaseA = i3 % 128;
                int i4 = i3 % 2;
                equal = Intrinsics.areEqual(this.descriptionText, other.descriptionText)
                        && Intrinsics.areEqual(this.extraMap, other.extraMap);
            }
        }
        if (!equal) {
            int i5 = phaseA + 17;
            phaseB = i5 % 128;
            int i6 = i5 % 2;
        }
        int i7 = phaseA + 77;
        phaseB = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 34 / 0;
            return equal;
        }
        return equal;
    }

    @Override // app.BaseMessage
    public final int hashCode() {
        int i = phaseB + 101;
        phaseA = i % 128;
        int i2 = i % 2;
        // Hashes the base hash together with the same six fields that equals compares, so equal
        // messages get equal hashes; Arrays.hashCode accepts null elements.
        int hashCode = Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.metadataText, this.forceSsl, this.amount, this.remoteText, this.descriptionText, this.extraMap});
        int i3 = phaseB + 123;
        phaseA = i3 % 128;
        int i4 = i3 % 2;
        return hashCode;
    }

    /**
     * Places a string of length chars in out[0]. For each index it takes encodedChars[offset +
     * index] and turns it into a long through one reflective helper. A second helper combines that
     * long with the index, keyLong and key, and the result is stored. A third helper advances the
     * shared IndexHolder. A second pass then narrows each long to a char. With length 0 both loops
     * are skipped and out[0] is an empty string.
     */
    private static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            IndexHolder indexHolder = new IndexHolder();
            long[] values = new long[length];
            indexHolder.index = 0;
            while (indexHolder.index < length) {
                int position = indexHolder.index;
                char encoded = encodedChars[offset + indexHolder.index];
                long value;
                try {
                    Object[] args = {(int) encoded};
                    // Each helper Method is looked up once and kept in ReflectionCache.cache under
                    // a fixed id. Later calls reuse it without loading the class or rebuilding its
                    // name.
                    Object method = ReflectionCache.cache.get(45042844);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(4
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) KeyEvent.getDeadChar(0, 0), 1571 - Color.blue(0));
                        byte b = encodedBytes[0];
                        byte b1 = encodedBytes[0];
                        Object[] name = new Object[1];
                        decodeName(b, (byte) (b + 1), b1, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(45042844, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long current = indexHolder.index;
                long keyValue = keyLong;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = current;
                    args[0] = value;
                    Object method = ReflectionCache.cache.get(1271561666);
                    if (method == null) {
                        int classLength = 2 - ExpandableListView.getPackedPositionChild(0L);
                        char classKey = (char) (Color.rgb(0, 0, 0) + 16787387);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(classLength, classKey,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1271);
                        byte b = encodedBytes[0];
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, b1, name);
                        method = cls.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(1271561666, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at the index the source char was read from, which was captured in
                // position before any helper call.
                values[position] = mixed;
                // advances indexHolder.index
                try {
                    // The loop has no increment of its own, so it ends only through this call's
                    // change to indexHolder.index. The holder is passed as both arguments.
                    Object[] args = new Object[2];
                    args[1] = indexHolder;
                    args[0] = indexHolder;
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class<?>) ReflectionCache.loadClass(26
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (26877 - TextUtils.lastIndexOf("", '0', 0)), 1812 - Color.argb(0, 0, 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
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
            char[] cArr = new char[length];
            indexHolder.index = 0;
            while (indexHolder.index < length) {
                int i = stateA + 113;
                stateB = i % 128;
                int i2 = i % 2;
                // Each mixed long is narrowed to its low 16 bits to form one char.
                cArr[indexHolder.index] = (char) (int) values[indexHolder.index];
                // advances indexHolder.index
                try {
                    Object[] args = new Object[2];
                    args[1] = indexHolder;
                    args[0] = indexHolder;
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class<?>) ReflectionCache.loadClass(26
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (26878 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                Color.green(0) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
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
            String str = new String(cArr);
            int i7 = stateA + 81;
            stateB = i7 % 128;
            if (i7 % 2 != 0) {
                // The finished string is handed back through out[0] rather than a return value,
                // the same out-array style decodeName uses.
                out[0] = str;
                return;
            }
            ((AmountMessage) null).hashCode();
            out[0] = str;
        } catch (Throwable th) {
            // Any Throwable, checked or unchecked, leaves decodeString without being wrapped,
            // through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * Produces a string of count * 2 + 1 chars in out[0]. The first byte is 121 - base * 2. Each
     * following byte subtracts the next table entry from the running value, and the reads start at
     * index 4 - start * 2 because position is incremented before each read. For example, count 0
     * gives length 1, so only the first byte is written; with base 5 the result is the single char
     * with code 111.
     */
    private static void decodeName(short start, int base, short count, Object[] out) {
        int length = count * 2 + 1;
        byte[] table = encodedBytes;
        int value = 121 - base * 2;
        int position = 3 - start * 2;
        byte[] bytes = new byte[length];
        int index = 0;
        if (table == null) {
            value = position + -length;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            position++;
            if (next == length) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with the same unsigned low 8 bits, so negative bytes become codes 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = table[position];
            index = next;
            value += -b;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
