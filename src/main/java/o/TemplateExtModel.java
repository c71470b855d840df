/*
 * Holds one template extension record, made of a flag, a UserAuthType, an EventType and two
 * strings, label and altName, and moves it to and from a BinaryBuffer. serialize packs the event
 * value, the flag and the auth value into one header byte, then writes label and altName. write
 * reads a header byte and the two strings back in that order and fills all five fields. validate
 * insists that auth and eventList are set before handing off to super.validate(), while equals and
 * hashCode cover all five fields. decodeString supplies the text for toString and for the
 * validation error, resolving its helpers reflectively through ReflectionCache.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class TemplateExtModel extends setExtModel {
    /**
     * Empty delta table for decodeName. Names of length 1 are built without reading it.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    /**
     * decodeCounter and decodeIndex are a counter pair stepped only inside decodeString, each set
     * from the other plus a fixed step modulo 128.
     */
    private static int decodeCounter;
    private static int decodeIndex;
    /**
     * stateIndex and stateCounter are stepped alternately by the instance methods. For example,
     * getLabel from stateCounter 1 sets stateIndex to 106, then stateCounter to 11.
     */
    private static int stateIndex;
    private static int stateCounter;
    /**
     * Selects the byte-array path in decodeString. It is set true in the static block and not
     * reassigned in this class, so that path is the one every call here takes.
     */
    private static boolean decodeFromBytes;
    /**
     * Given to a reflective helper whose int result becomes the shift subtracted from every
     * decoded character.
     */
    private static int decodeKey;
    /**
     * Consulted only when decodeFromBytes is false: false selects the codes array and true the
     * chars array.
     */
    private static boolean decodeFromChars;
    /**
     * Lookup table indexed by an input value combined with offset. decodeString maps each entry
     * through a helper into a fresh copy and leaves this array as it is.
     */
    private static char[] decodeTable;

    /**
     * Packed into bit 3 (value 8) of the header byte.
     */
    private boolean flag;
    /**
     * Packed into bits 4-5 of the header byte, so only the low two bits of its value survive a
     * round trip.
     */
    private UserAuthType auth;

    /**
     * Packed into the low two bits of the header. validate rejects a null value.
     */
    private EventType eventList;

    /**
     * The first string after the header in both serialize and write.
     */
    private String label;
    /**
     * The second string after the header.
     */
    private String altName;

    /**
     * Private accessor used by serialize. It returns the flag field, and the counter steps only
     * choose the path by which it is returned.
     */
    private boolean isFlag() {
        int step = stateCounter + 17;
        stateIndex = step % 128;
        int parity = step % 2;
        boolean value;
        try {
            value = this.flag;
        } catch (Exception e) {
            throw e;
        }
        int nextStep = stateIndex + 65;
        stateCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 5 : 10) != 5) {
            return value;
        }
        try {
            ((TemplateExtModel) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns label as stored. For example, from stateCounter 1 the steps of 105 and 33 leave
     * stateIndex at 106 and stateCounter at 11.
     */
    public final String getLabel() {
        int step = stateCounter + 105;
        stateIndex = step % 128;
        int parity = step % 2;
        String value = this.label;
        int nextStep = stateIndex + 33;
        stateCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return value;
        }
        try {
            ((TemplateExtModel) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns altName. The inner try blocks rethrow whatever they catch, and the outer block
     * passes it on through rethrow.
     */
    public final String getAltName() {
        try {
            int counter;
            Exception e;
            try {
                counter = stateCounter;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int step = counter + 93;
            int next = step % 128;
            try {
                stateIndex = next;
                int parity = step % 2;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            String value = this.altName;
            int nextStep = stateIndex + 15;
            stateCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 71 : 92) != 92) {
                try {
                    ((TemplateExtModel) null).superHashCode();
                    return value;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return value;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    protected final void validate() {
        // On either parity, a null auth leaves the checked block early and reaches the throw at
        // the end.
        int step = stateIndex + 31;
        stateCounter = step % 128;
        checked: {
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                if (this.auth == null) {
                    break checked;
                }
            } else {
                UserAuthType currentAuth = this.auth;
                int marker;
                try {
                    int length = ((Object[]) null).length;
                    marker = currentAuth != null ? 94 : 32;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 94) {
                    break checked;
                }
            }
            int nextStep = stateIndex + 121;
            stateCounter = nextStep % 128;
            int parity = nextStep % 2;
            // Validation continues into super.validate() only when eventList is also set. Leaving
            // the block without returning reaches the throw below.
            if (this.eventList != null) {
                super.validate();
                int lastStep = stateIndex + 123;
                stateCounter = lastStep % 128;
                if ((lastStep % 2 == 0 ? 72 : 55) != 55) {
                    try {
                        ((TemplateExtModel) null).superHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return;
            }
        }
        byte[] encoded = {};
        // Any max key code below 65536 shifts to 0, so the offset passed to decodeString is 127.
        int offset = (KeyEvent.getMaxKeyCode() >> 16) + 127;
        Object[] out = new Object[1];
        decodeString(null, encoded, offset, null, out);
        String message = ((String) out[0]).intern();
        // Reached whenever auth or eventList is null, so serialize never has to handle them after
        // a successful validate.
        throw new IllegalStateException(message);
    }

    @Override
    protected final BinaryBuffer serialize(BinaryBuffer buffer) {
        // Header layout on the & 3 path: bits 0-1 hold the event value, bit 3 the flag and bits
        // 4-5 the auth value. For example, event 2, flag true and auth 1 give 2 | 8 | 16 = 26.
        int step = stateCounter + 15;
        stateIndex = step % 128;
        byte header;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            header = (byte) (this.eventList.getValue() ^ 5);
            if (isFlag()) {
                header |= 8;
            }
        } else {
            header = (byte) (this.eventList.getValue() & 3);
            if ((isFlag() ? 49 : 24) == 49) {
                header |= 8;
            }
        }
        // Shift binds before &, and & before |, so this is header | ((auth << 4) & 0x30). An auth
        // value of 5 would keep only its low bits and be read back as 1. Both eventList and auth
        // are dereferenced, so both must be set, which validate requires.
        buffer.writeByte((byte) (header | this.auth.getValue() << 4 & 0x30));
        // Written in the order write reads them back: label before altName.
        buffer.writeString(this.label);
        buffer.writeString(this.altName);
        int nextStep = stateCounter + 3;
        stateIndex = nextStep % 128;
        int parity = nextStep % 2;
        return buffer;
    }

    @Override
    protected final void write(BinaryBuffer buffer) {
        try {
            // Reads one header byte and two strings from buffer and assigns all five fields from
            // them.
            int step = stateIndex + 97;
            stateCounter = step % 128;
            byte header;
            boolean hasFlag;
            Exception e;
            parsed: {
                flagSet: {
                    if ((step % 2 == 0 ? 9 : 42) != 42) {
                        header = buffer.readByte();
                        this.eventList = EventType.fromValue(header | 3);
                        if ((header | 0x7a) != 0) {
                            break flagSet;
                        }
                    } else {
                        try {
                            header = buffer.readByte();
                            // On the & 3 path, the event comes from bits 0-1 and the flag from bit
                            // 3. For example, header 26 gives event 2 with the flag set.
                            this.eventList = EventType.fromValue(header & 3);
                            if (((header & 8) != 0 ? 3 : 53) == 3) {
                                break flagSet;
                            }
                        } catch (Exception caught) {
                            e = caught;
                            throw e;
                        }
                    }
                    // Reached when the flag bit is clear. The counter step here does not affect
                    // what is parsed.
                    hasFlag = false;
                    int nextStep = stateIndex + 41;
                    stateCounter = nextStep % 128;
                    int parity = nextStep % 2;
                    break parsed;
                }
                // Reached through break flagSet when the flag bit is set.
                hasFlag = true;
            }
            try {
                this.flag = hasFlag;
                // Auth comes from bits 4-5 on either path, so header 26 gives (26 & 0x30) >> 4 =
                // 1.
                this.auth = UserAuthType.fromValue((header & 0x30) >> 4);
                // The strings are read in the same order serialize writes them.
                this.label = buffer.readString();
                this.altName = buffer.readString();
                return;
            } catch (Exception caught) {
                e = caught;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        // Appends auth, flag, eventList, label and altName in that order, each after a separator
        // from decodeString. Label and altName are each followed by a quote character, and
        // super.toString() comes last.
        StringBuilder builder = new StringBuilder();
        byte[] authSep = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Each offset below collapses a platform value to its sign or shifts it to 0. Under
        // ordinary values each offset works out to 127; for example, positive elapsed nanos give
        // 128 - 1.
        int authOffset = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] authOut = new Object[1];
        decodeString(null, authSep, authOffset, null, authOut);
        StringBuilder withAuth = builder.append(((String) authOut[0]).intern()).append(this.auth);
        byte[] flagSep = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int flagOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126;
        Object[] flagOut = new Object[1];
        decodeString(null, flagSep, flagOffset, null, flagOut);
        StringBuilder withFlag = withAuth.append(((String) flagOut[0]).intern()).append(this.flag);
        byte[] eventSep = {};
        // A packed child position has its type bit in the sign position, so the value is negative
        // and 126 - (-1) = 127.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int eventOffset = 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] eventOut = new Object[1];
        decodeString(null, eventSep, eventOffset, null, eventOut);
        StringBuilder withEvent = withFlag.append(((String) eventOut[0]).intern()).append(this.eventList);
        byte[] labelSep = {};
        // indexOf over an empty range finds nothing and returns -1, so the offset is 127.
        int labelOffset = TextUtils.indexOf("", '0', 0, 0) + 128;
        Object[] labelOut = new Object[1];
        decodeString(null, labelSep, labelOffset, null, labelOut);
        StringBuilder withLabel = withEvent.append(((String) labelOut[0]).intern()).append(this.label).append('\'');
        byte[] altNameSep = {};
        int altNameOffset = (ViewConfiguration.getTapTimeout() >> 16) + 127;
        Object[] altNameOut = new Object[1];
        decodeString(null, altNameSep, altNameOffset, null, altNameOut);
        StringBuilder withAltName = withLabel.append(((String) altNameOut[0]).intern())
                .append(this.altName).append('\'');
        byte[] suffix = {-121, -98};
        int suffixOffset = ExpandableListView.getPackedPositionGroup(0L) + 127;
        Object[] suffixOut = new Object[1];
        decodeString(null, suffix, suffixOffset, null, suffixOut);
        String text = withAltName.append(((String) suffixOut[0]).intern()).append(super.toString()).toString();
        int step = stateIndex + 1;
        stateCounter = step % 128;
        int parity = step % 2;
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        try {
            int step = stateCounter + 57;
            stateIndex = step % 128;
            int parity = step % 2;
            boolean result = false;
            // Identity gives true. Null skips to the final false, and a differing runtime class
            // also returns false.
            if ((this == obj ? 0 : 1) != 1) {
                int sameStep = stateIndex + 83;
                stateCounter = sameStep % 128;
                int sameParity = sameStep % 2;
                return true;
            }
            if ((obj != null ? 1 : 0) != 0) {
                int classStep = stateCounter + 43;
                stateIndex = classStep % 128;
                if ((classStep % 2 != 0 ? 0 : 1) != 1) {
                    Class<?> ownClass = getClass();
                    Class<?> otherClass = obj.getClass();
                    try {
                        int trap = 62 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                    if (ownClass != otherClass) {
                        return false;
                    }
                } else if ((getClass() == obj.getClass() ? 1 : 0) == 0) {
                    return false;
                }
                int castStep = stateCounter + 81;
                stateIndex = castStep % 128;
                int castParity = castStep % 2;
                TemplateExtModel mediaExtModel = (TemplateExtModel) obj;
                Exception e;
                // flag, auth and eventList compare by ==. The strings compare through
                // Intrinsics.areEqual, which treats two nulls as equal.
                if (this.flag == mediaExtModel.flag && this.auth == mediaExtModel.auth
                        && this.eventList == mediaExtModel.eventList) {
                    String ownLabel;
                    Exception error;
                    try {
                        ownLabel = this.label;
                    } catch (Exception caught) {
                        error = caught;
                        throw error;
                    }
                    String otherLabel;
                    try {
                        otherLabel = mediaExtModel.label;
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    boolean labelsEqual;
                    try {
                        labelsEqual = Intrinsics.areEqual(ownLabel, otherLabel);
                    } catch (Exception caught) {
                        error = caught;
                        throw error;
                    }
                    if (labelsEqual) {
                        int matchStep = stateIndex + 57;
                        stateCounter = matchStep % 128;
                        int matchParity = matchStep % 2;
                        if (Intrinsics.areEqual(this.altName, mediaExtModel.altName)) {
                            return true;
                        }
                    }
                }
                // result is still false here, so any field mismatch ends with false.
                try {
                    int endStep = stateIndex + 45;
                    stateCounter = endStep % 128;
                    int endParity = endStep % 2;
                    return result;
                } catch (Exception caught) {
                    e = caught;
                }
                throw e;
            }
            return false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final int hashCode() {
        int step = stateIndex + 95;
        stateCounter = step % 128;
        int hash;
        if ((step % 2 == 0 ? 15 : 64) != 64) {
            try {
                Object[] values = new Object[3];
                values[1] = this.auth;
                values[0] = this.flag;
                values[5] = this.eventList;
                values[4] = this.label;
                values[5] = this.altName;
                hash = Arrays.hashCode(values);
            } catch (Exception e) {
                throw e;
            }
        } else {
            // Hashes the same five fields that equals compares, so equal objects get equal hashes.
            // Arrays.hashCode depends on element order, and flag is boxed first.
            hash = Arrays.hashCode(new Object[]{this.auth, Boolean.valueOf(this.flag), this.eventList, this.label,
                    this.altName});
        }
        return hash;
    }

    // Decodes an obfuscated string through the shared table and stores it in out[0].
    private static void decodeString(int[] codes, byte[] bytes, int offset, char[] chars, Object[] out) {
        try {
            // cursor.IconCompatParcelizer holds the input length and cursor.read the current
            // position for whichever input path runs.
            com_alibaba_ariver_engine_ExtOpt$2 cursor = new com_alibaba_ariver_engine_ExtOpt$2();
            char[] table = decodeTable;
            Exception e;
            // With a non-null table, every entry is passed through a reflective helper taking an
            // int and returning a Character, and the copy replaces table for the lookups below.
            if ((table != null ? 24 : 2) == 24) {
                int length = table.length;
                char[] mapped = new char[length];
                int step = decodeCounter + 77;
                decodeIndex = step % 128;
                int parity = step % 2;
                int index = 0;
                while ((index < length ? 61 : 65) != 65) {
                    int loopParity;
                    try {
                        int loopStep = decodeCounter + 19;
                        decodeIndex = loopStep % 128;
                        loopParity = loopStep % 2;
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    if (loopParity == 0) {
                        char source = table[index];
                        char value;
                        try {
                            Object[] args = {(int) source};
                            // Both branches of the loop share cache key 898008510, so whichever
                            // resolves first fills the entry the other reuses.
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(898008510);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.read((globalActionKeyTimeout < 0L
                                        ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 19,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1), Color.green(0) + 1687))
                                        .getMethod("", int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(898008510,
                                        method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        mapped[index] = value;
                        index += 0;
                        continue;
                    }
                    char source = table[index];
                    char value;
                    try {
                        Object[] args = {(int) source};
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(20 - TextUtils.indexOf("", ""),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    1735 - AndroidCharacter.getMirror('0'))).getMethod("", int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(898008510, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    mapped[index] = value;
                    index++;
                }
                table = mapped;
            }
            // shift is computed once per call from decodeKey and subtracted from every output
            // character.
            int key = decodeKey;
            int shift;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-13824172);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class owner = (Class) ReflectionCache.read(4
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) (53771 - TextUtils.getCapsMode("", 0, 0)),
                            (byte) KeyEvent.getModifierMetaStateMask() + 1563);
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    // first=0 and third=0 request a one-byte name, so NAME_BYTES is not read.
                    decodeName(first, second, (byte) (second - 1), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-13824172, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // Byte path: the output is built back to front, with decoded[i] taken from
            // table[bytes[n - 1 - i] + offset] - shift. For example, a byte of -100 with offset
            // 127 would select table[27].
            if (decodeFromBytes) {
                cursor.IconCompatParcelizer = bytes.length;
                char[] decoded = new char[cursor.IconCompatParcelizer];
                cursor.read = 0;
                while (true) {
                    if ((cursor.read < cursor.IconCompatParcelizer ? 3 : 76) != 3) {
                        out[0] = new String(decoded);
                        return;
                    }
                    int step = decodeIndex + 101;
                    decodeCounter = step % 128;
                    // On an even step the regular formula runs. The reflective call that receives
                    // cursor must then advance cursor.read for the loop to end.
                    if ((step % 2 != 0 ? 67 : 46) != 67) {
                        decoded[cursor.read] = (char) (table[bytes[cursor.IconCompatParcelizer - 1 - cursor.read] + offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(15937872);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.read(2
                                        - ExpandableListView.getPackedPositionChild(0L), (char) (Color.red(0) + 44459),
                                        1269 - View.MeasureSpec.getSize(0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(15937872,
                                        method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue skips the second formula below, so each pass writes one
                            // character.
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    decoded[cursor.read] = (char) (table[bytes[cursor.IconCompatParcelizer - 0 >> cursor.read] >>> offset] >>> shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(15937872);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int classIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3;
                            char classKey = (char) (44459 - Drawable.resolveOpacity(0, 0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ReflectionCache.read(classIndex, classKey,
                                    1270 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            }
            // Codes path, taken only when decodeFromChars is false. Unlike the other paths, it
            // advances cursor.read directly.
            if ((decodeFromChars ? 0 : 1) != 0) {
                cursor.IconCompatParcelizer = codes.length;
                char[] decoded = new char[cursor.IconCompatParcelizer];
                cursor.read = 0;
                int step = decodeCounter + 107;
                decodeIndex = step % 128;
                int parity = step % 2;
                while ((cursor.read < cursor.IconCompatParcelizer ? 1 : 0) == 1) {
                    // Here offset is subtracted rather than added: decoded[i] = table[codes[n - 1
                    // - i] - offset] - shift.
                    decoded[cursor.read] = (char) (table[codes[cursor.IconCompatParcelizer - 1 - cursor.read] - offset] - shift);
                    cursor.read++;
                    int loopStep = decodeCounter + 91;
                    decodeIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
                out[0] = new String(decoded);
                return;
            }
            // Chars path: same reversal and subtraction as the codes path, but cursor.read is
            // advanced through the reflective call.
            cursor.IconCompatParcelizer = chars.length;
            char[] decoded = new char[cursor.IconCompatParcelizer];
            cursor.read = 0;
            while (true) {
                if (cursor.read >= cursor.IconCompatParcelizer) {
                    out[0] = new String(decoded);
                    return;
                }
                int step = decodeIndex + 99;
                decodeCounter = step % 128;
                int parity = step % 2;
                try {
                    decoded[cursor.read] = (char) (table[chars[cursor.IconCompatParcelizer - 1 - cursor.read] - offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(15937872);
                        if (method == null) {
                            int classIndex = View.resolveSizeAndState(0, 0, 0) + 3;
                            char classKey = (char) (44459 - View.MeasureSpec.getMode(0));
                            float length = PointF.length(0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.read(classIndex, classKey,
                                    1269 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } catch (Exception caught) {
                    // An Exception from the loop body breaks the loop and is rethrown after it.
                    e = caught;
                    break;
                }
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from NAME_BYTES and stores it in out[0].
    private static void decodeName(int first, int second, int third, Object[] out) {
        byte[] table = NAME_BYTES;
        // The length is 1 - 3 * first, so first=0 gives one byte and first=-1 four. second sets
        // the starting value as 73 - 8 * second, and third sets where delta reading begins.
        int length = 1 - first * 3;
        int value = 73 - second * 8;
        int position = 4 - third * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = -value + position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each later byte is the previous one minus the next delta from NAME_BYTES.
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // String(byte[], int) places each byte in a char's low 8 bits with a high byte of
                // 0.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value = -delta + value;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable propagates as is. The declared return type only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        NAME_SEED = 217;
        decodeCounter = 0;
        decodeIndex = 1;
        stateIndex = 0;
        stateCounter = 1;
        // With decodeFromBytes true from the start, every decodeString call here returns from the
        // byte path and never reaches the codes or chars paths.
        decodeFromBytes = true;
        decodeKey = 1750093922;
        decodeFromChars = true;
        decodeTable = new char[]{};
    }
}
