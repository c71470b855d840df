/*
 * Encodes and decodes an ONLINE_RESOURCE_FETCHER message whose body is one flags byte, a count
 * byte and then a list of ResourceEntry records. The flags decide which fields each entry carries,
 * and writePayload and readPayload walk those fields in the same fixed order, so the two must be
 * changed together. read() validates the list before handing off to the base class and throws
 * IllegalStateException when the list or an entry is null, or when an entry lacks a kind that the
 * flags require. Message and label text comes from the private static decoder read(int, char[],
 * Object[]), which calls two helpers looked up by reflection and cached in ReflectionCache. The
 * static counters are shared by all instances.
 */
package o;


import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class OnlineResourceFetcher extends startFallback {
    /**
     * Source bytes that decodeMethodName reads from when it builds reflective method names.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int MAGIC_KEY;
    /**
     * Counter pair updated by the static string decoder, kept apart from the instance-level stateA
     * and stateB.
     */
    private static int readSlot;
    private static int writeSlot;
    // Counters that drive the opaque parity checks spread through this class.
    private static int stateA;
    private static int stateB;
    /**
     * Key material used by the string decoder: it is XORed with a constant before being passed to
     * CipherState.expand, and it is also passed unchanged to the per-character reflective helper.
     */
    private static long seedKey;
    /**
     * Entry list for the message body; it stays null until readPayload fills it or it is set from
     * outside, and read() rejects a null list when hasPayload is set.
     */
    private List<ResourceEntry> write;
    /**
     * Presence flags shared by every entry: each boolean on this object decides whether one field
     * group is written and read for all entries.
     */
    private final ResourceEntry.Flags read = new ResourceEntry.Flags();

    static {
        MAGIC_KEY = 55;
        readSlot = 0;
        writeSlot = 1;
        stateA = 0;
        stateB = 1;
        seedKey = 2079005134261447702L;
    }

    /**
     * Tags the message with its fetcher type so the base class can identify it.
     */
    public OnlineResourceFetcher() {
        super(setJsapiList.ONLINE_RESOURCE_FETCHER);
    }

    /**
     * Reports whether each entry carries its code string, which is the first field in the
     * per-entry layout.
     */
    private boolean hasRead() {
        int next = stateA + 105;
        stateB = next % 128;
        int parity = next % 2;
        boolean flag = read.read;
        int after = stateB + 53;
        stateA = after % 128;
        int afterParity = after % 2;
        return flag;
    }

    /**
     * Reports whether each entry carries its number string, which is written from entry.read() and
     * read back through setNumber.
     */
    private boolean hasWrite() {
        int next = stateA + 63;
        stateB = next % 128;
        int parity = next % 2;
        boolean flag = read.write;
        int after = stateA + 63;
        stateB = after % 128;
        if ((after % 2 == 0 ? 47 : 58) != 47) {
            return flag;
        }
        int length = ((Object[]) null).length;
        return flag;
    }

    /**
     * Reports whether each entry carries an amount decimal; this flag also makes the entry's kind
     * byte mandatory.
     */
    private boolean hasRemote() {
        int next = stateA + 57;
        stateB = next % 128;
        boolean flag;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            flag = read.amount;
            int length = ((Object[]) null).length;
        } else {
            flag = read.amount;
        }
        return flag;
    }

    /**
     * Reports whether each entry carries a total decimal; like the amount flag, it forces a kind
     * byte.
     */
    private boolean hasIcon() {
        int next = stateA + 99;
        stateB = next % 128;
        int parity = next % 2;
        boolean flag = read.total;
        int after = stateB + 103;
        stateA = after % 128;
        int afterParity = after % 2;
        return flag;
    }

    /**
     * Reports whether each entry carries a lower and an upper bound decimal pair, which also
     * forces a kind byte.
     */
    private boolean hasMediaItem() {
        int next = stateA + 61;
        stateB = next % 128;
        boolean flag;
        if ((next % 2 == 0 ? 64 : 17) != 64) {
            flag = read.bounds;
        } else {
            flag = read.bounds;
            int quotient = 25 / 0;
        }
        return flag;
    }

    /**
     * Reports whether each entry ends with one state byte, produced by entry.write().value().
     */
    private boolean hasCustom() {
        int next = stateA + 67;
        stateB = next % 128;
        boolean flag;
        if ((next % 2 == 0 ? 12 : 5) != 5) {
            flag = read.state;
            int quotient = 96 / 0;
        } else {
            flag = read.state;
        }
        int after = stateB + 69;
        stateA = after % 128;
        int afterParity = after % 2;
        return flag;
    }

    /**
     * Returns the live list rather than a copy, so callers that change it change this message.
     */
    public final List<ResourceEntry> write() {
        int next = stateA + 29;
        stateB = next % 128;
        List<ResourceEntry> list;
        if ((next % 2 == 0 ? 53 : 58) != 58) {
            list = this.write;
            int quotient = 53 / 0;
        } else {
            list = this.write;
        }
        int after = stateA + 95;
        stateB = after % 128;
        int afterParity = after % 2;
        return list;
    }

    /**
     * Validation runs only when hasPayload is set; otherwise the method goes straight to the base
     * class's read().
     */
    @Override
    protected final void read() {
        if ((hasPayload ? 1 : 0) == 1) {
            int next = stateB + 51;
            stateA = next % 128;
            check: {
                if (next % 2 != 0) {
                    List<ResourceEntry> list = this.write;
                    ((OnlineResourceFetcher) null).superHashCode();
                    if (list == null) {
                        break check;
                    }
                } else if (this.write == null) {
                    break check;
                }
                // Set to 1 when any of the amount, total or bounds flags is on, because each of
                // those field groups is laid out after a kind byte.
                int needsKind;
                if (!hasRemote() && !hasIcon()) {
                    int step = stateA + 37;
                    stateB = step % 128;
                    int stepParity = step % 2;
                    if ((!hasMediaItem() ? 0 : 1) != 1) {
                        needsKind = 0;
                    } else {
                        needsKind = 1;
                    }
                } else {
                    needsKind = 1;
                }
                // Every entry has to be non-null, and when needsKind is 1 it also has to have a
                // kind, or the encoder would fail on getKind().write().
                Iterator<ResourceEntry> iterator = this.write.iterator();
                while (iterator.hasNext()) {
                    int step = stateA + 85;
                    stateB = step % 128;
                    int stepParity = step % 2;
                    ResourceEntry entry = iterator.next();
                    if (entry != null) {
                        int inner = stateB + 87;
                        stateA = inner % 128;
                        if ((inner % 2 != 0 ? 46 : 59) != 59) {
                            ((OnlineResourceFetcher) null).superHashCode();
                            if (needsKind == 0) {
                                continue;
                            }
                        } else if ((needsKind != 0 ? 1 : 0) == 0) {
                            continue;
                        }
                        // An entry that already has a kind passes; only entries without one fall
                        // through to the error below.
                        if (entry.getKind() != null) {
                            continue;
                        }
                        // Builds the missing-kind message through the decoder, which puts the text
                        // in the one-slot result array; intern() returns the pooled copy.
                        int missingKindLength = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
                        char[] missingKindData = {};
                        Object[] missingKindResult = new Object[1];
                        read(missingKindLength, missingKindData, missingKindResult);
                        String message = ((String) missingKindResult[0]).intern();
                        throw new IllegalStateException(message);
                    }
                    // Reached only for a null entry, since non-null entries either continue or
                    // throw above.
                    int nullEntryLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
                    char[] nullEntryData = {};
                    Object[] nullEntryResult = new Object[1];
                    read(nullEntryLength, nullEntryData, nullEntryResult);
                    String message = ((String) nullEntryResult[0]).intern();
                    throw new IllegalStateException(message);
                }
                // Base-class validation runs only after every entry has passed.
                super.read();
                return;
            }
            // Reached through the breaks above when the entry list is null.
            int nullListLength = ExpandableListView.getPackedPositionType(0L) + 1;
            char[] nullListData = {};
            Object[] nullListResult = new Object[1];
            read(nullListLength, nullListData, nullListResult);
            String message = ((String) nullListResult[0]).intern();
            throw new IllegalStateException(message);
        }
        super.read();
    }

    /**
     * Byte layout: flags, count, then for each entry the fields enabled by the flags, in this
     * order: code, kind, amount, total, lower bound, upper bound, number, state. readPayload has
     * to follow the same order.
     */
    @Override
    protected final BinaryBuffer writePayload(BinaryBuffer buffer) {
        ResourceEntry.Flags flags = read;
        buffer.writeByte(flags.write());
        // The count fits in one byte, and readPayload reads it back as unsigned, so a list of 0 to
        // 255 entries round-trips; a larger size keeps only its low eight bits.
        buffer.writeByte((byte) write.size());
        for (ResourceEntry entry : write) {
            if (hasRead()) {
                buffer.writeString(entry.getCode());
                int next = stateA + 77;
                stateB = next % 128;
                int parity = next % 2;
            }
            // When amount is on, the kind is always written; when it is off, the kind is written
            // only if total or bounds is on. This is the same any-of-three rule that read()
            // checks.
            if ((!hasRemote() ? 91 : 47) == 91) {
                int next = stateA + 55;
                stateB = next % 128;
                int parity = next % 2;
                if ((!hasIcon() ? 89 : 98) == 98 || hasMediaItem()) {
                    buffer.writeByte(entry.getKind().write());
                }
            } else {
                buffer.writeByte(entry.getKind().write());
            }
            // Each decimal group is independent, so with amount and bounds on but total off an
            // entry writes kind, amount, lower and upper, in that order.
            if ((hasRemote() ? 1 : 0) != 0) {
                buffer.writeDecimal(entry.getAmount());
            }
            if (hasIcon()) {
                buffer.writeDecimal(entry.getTotal());
            }
            if (hasMediaItem()) {
                buffer.writeDecimal(entry.getLowerBound());
                buffer.writeDecimal(entry.getUpperBound());
            }
            // Number string follows the decimals and comes before the optional state byte.
            if (hasWrite()) {
                buffer.writeString(entry.read());
                int next = stateA + 47;
                stateB = next % 128;
                int parity = next % 2;
            }
            if (hasCustom()) {
                buffer.writeByte(entry.write().value());
            }
        }
        // Returns the same buffer it was given so calls can be chained.
        return buffer;
    }

    /**
     * Inverse of writePayload: it decodes the flags first, because every later field depends on
     * them.
     */
    @Override
    protected final void readPayload(BinaryBuffer buffer) {
        read.decode(buffer.readByte());
        // Read as unsigned so a count byte of 0xFF gives 255 rather than -1; a count of zero
        // leaves an empty, non-null list.
        short count = buffer.readUnsignedByte();
        // Replaces any earlier list outright, so decoding twice keeps only the second body.
        write = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            ResourceEntry entry = new ResourceEntry();
            if (hasRead()) {
                entry.write(buffer.readString());
            }
            // Same rule as the encoder: a kind byte is present when amount, total or bounds is
            // flagged, and EntryKind.fromValue maps it back.
            if ((!hasRemote() ? 74 : 87) == 87 || (!hasIcon() ? 32 : 94) == 94
                    || hasMediaItem()) {
                entry.setKind(EntryKind.fromValue(buffer.readByte()));
            }
            if (hasRemote()) {
                int next = stateA + 87;
                stateB = next % 128;
                if ((next % 2 == 0 ? 74 : 22) != 74) {
                    BigDecimal decimal = buffer.readDecimal();
                    entry.read(decimal);
                } else {
                    entry.read(buffer.readDecimal());
                    ((OnlineResourceFetcher) null).superHashCode();
                }
            }
            if (hasIcon()) {
                int next = stateA + 81;
                stateB = next % 128;
                int parity = next % 2;
                if (parity == 0) {
                    entry.write(buffer.readDecimal());
                    int length = ((Object[]) null).length;
                } else {
                    entry.write(buffer.readDecimal());
                }
            }
            if ((hasMediaItem() ? 0 : 1) == 0) {
                int next = stateA + 109;
                stateB = next % 128;
                if (next % 2 == 0) {
                    entry.setLowerBound(buffer.readDecimal());
                    entry.setUpperBound(buffer.readDecimal());
                    ((OnlineResourceFetcher) null).superHashCode();
                } else {
                    entry.setLowerBound(buffer.readDecimal());
                    entry.setUpperBound(buffer.readDecimal());
                }
            }
            // Number string sits after the bounds pair, matching the order in which writePayload
            // emits it.
            if (hasWrite()) {
                int next = stateB + 21;
                stateA = next % 128;
                int parity = next % 2;
                entry.setNumber(buffer.readString());
                int after = stateA + 61;
                stateB = after % 128;
                int afterParity = after % 2;
            }
            // State byte comes last and is mapped back through EntryState.write.
            if (hasCustom()) {
                int next = stateB + 17;
                stateA = next % 128;
                if (next % 2 != 0) {
                    entry.write(EntryState.write(buffer.readByte()));
                    int length = ((Object[]) null).length;
                } else {
                    entry.write(EntryState.write(buffer.readByte()));
                }
            }
            // Entries are appended in stream order, so list positions match the encoded order.
            write.add(entry);
        }
    }

    /**
     * Output is a decoded prefix, the flags, a decoded list label, the list, a decoded label, the
     * base class's toString and a closing brace.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int prefixLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
        char[] prefixData = {};
        Object[] prefixResult = new Object[1];
        read(prefixLength, prefixData, prefixResult);
        // Each label is decoded separately into its own one-slot array before being appended.
        StringBuilder withFlags = builder.append(((String) prefixResult[0]).intern()).append(read);
        int listLabelLength = TextUtils.indexOf("", "", 0, 0) + 1;
        char[] listLabelData = {};
        Object[] listLabelResult = new Object[1];
        read(listLabelLength, listLabelData, listLabelResult);
        StringBuilder withList = withFlags.append(((String) listLabelResult[0]).intern()).append(write);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int superLabelLength = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
        char[] superLabelData = {};
        Object[] superLabelResult = new Object[1];
        read(superLabelLength, superLabelData, superLabelResult);
        String text = withList.append(((String) superLabelResult[0]).intern()).append(super.toString()).append('}').toString();
        int next = stateA + 61;
        stateB = next % 128;
        if ((next % 2 == 0 ? 8 : 32) != 8) {
            return text;
        }
        ((OnlineResourceFetcher) null).superHashCode();
        return text;
    }

    /**
     * For another OnlineResourceFetcher, equality needs the base-class state, the flags and the
     * entry lists all to match.
     */
    @Override
    public final boolean equals(Object obj) {
        int next = stateA + 21;
        stateB = next % 128;
        int parity = next % 2;
        boolean result = false;
        if ((this == obj ? 26 : 79) != 79) {
            int step = stateA + 47;
            stateB = step % 128;
            return step % 2 != 0 ? true : result;
        }
        if ((!(obj instanceof OnlineResourceFetcher) ? 0 : 1) != 0) {
            // The base-class comparison runs first, so a mismatch there returns false before the
            // flags or list are compared.
            if ((!super.equals(obj) ? 1 : 0) != 0) {
                return false;
            }
            OnlineResourceFetcher onlineResourceFetcher = (OnlineResourceFetcher) obj;
            if ((read.equals(onlineResourceFetcher.read) ? 49 : 30) == 49) {
                // Intrinsics.areEqual is null-safe, so two messages whose lists are both null
                // count as equal on that part.
                int listsDiffer = !Intrinsics.areEqual(write, onlineResourceFetcher.write) ? 1 : 0;
                if (listsDiffer != 1) {
                    result = true;
                }
            }
            return result;
        }
        int step = stateB + 47;
        stateA = step % 128;
        return step % 2 != 0;
    }

    /**
     * Mixes the base-class hash with the flags and the list, the same three parts that equals
     * compares.
     */
    @Override
    public final int hashCode() {
        int next = stateB + 57;
        stateA = next % 128;
        int hashCode;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            hashCode = Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), read, write});
        } else {
            Object[] objArr = new Object[3];
            objArr[1] = super.hashCode();
            objArr[1] = read;
            objArr[2] = write;
            hashCode = Arrays.hashCode(objArr);
        }
        int after = stateA + 93;
        stateB = after % 128;
        if ((after % 2 == 0 ? 6 : 89) != 6) {
            return hashCode;
        }
        ((OnlineResourceFetcher) null).superHashCode();
        return hashCode;
    }

    // Decodes an encoded string and stores it in result[0].
    private static void read(int length, char[] data, Object[] result) {
        // Any failure while decoding, checked exceptions included, is rethrown unchecked through
        // sneakyThrow.
        try {
            CipherState state = new CipherState();
            // The expanded array holds a four-character header in front of the payload; only the
            // chars from index 4 onward become the result.
            char[] chars = CipherState.expand(seedKey ^ 0xf17ac0b275acd111L, data, length);
            state.read = 4;
            int next = readSlot + 43;
            writeSlot = next % 128;
            int parity = next % 2;
            // Nothing in this loop body increments state.read, so the loop advances only through
            // the second reflective call, which receives the state object.
            while ((state.read < chars.length ? 1 : 0) != 0) {
                int step = readSlot + 81;
                writeSlot = step % 128;
                int stepParity = step % 2;
                // offset is the position within the payload, which is the array index minus the
                // four header chars.
                state.offset = state.read - 4;
                int position = state.read;
                // Each payload char is combined with one of the four header chars, chosen by index
                // modulo 4, before it goes to the reflective helper.
                long mixed = chars[state.read] ^ chars[state.read % 4];
                long offset = state.offset;
                long key = seedKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The Method is cached under a fixed integer key, so the class lookup and name
                    // decoding happen only on the first call.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(49
                                - TextUtils.indexOf("", "", 0, 0), (char) Gravity.getAbsoluteGravity(0, 0),
                                1510 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte seed = (byte) 0;
                        byte lengthSeed = (byte) seed;
                        Object[] nameHolder = new Object[1];
                        decodeMethodName(seed, lengthSeed, (byte) (lengthSeed + 1), nameHolder);
                        method = type.getMethod((String) nameHolder[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    // Invoked as static with (mixed, offset, key); the returned Character replaces
                    // the payload char at the current position.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective call wraps the target's exception, so the cause is rethrown
                    // when one exists and the target's own exception surfaces.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Second helper, cached under its own key; it takes the state object in both
                    // argument slots.
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(3
                                - View.MeasureSpec.makeMeasureSpec(0, 0), (char) TextUtils.indexOf("", "", 0, 0),
                                ExpandableListView.getPackedPositionType(0L) + 1418);
                        byte seed = (byte) 0;
                        byte lengthSeed = (byte) seed;
                        Object[] nameHolder = new Object[1];
                        decodeMethodName(seed, lengthSeed, (byte) lengthSeed, nameHolder);
                        method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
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
            // Drops the four header chars, so the string has length chars.length - 4.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable th) {
            // sneakyThrow always throws; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    // Builds a reflective method name from EMPTY_BYTES and stores it in result[0].
    private static void decodeMethodName(short offsetSeed, int lengthSeed, int valueSeed, Object[] result) {
        // Builds a byte array whose length comes from lengthSeed; the first byte comes from
        // valueSeed, and each later byte subtracts the next source byte from the running value.
        byte[] source = EMPTY_BYTES;
        int value = valueSeed * 4 + 102;
        // index starts from offsetSeed and is incremented before each source read, so reading
        // begins one past this starting value.
        int index = 3 - offsetSeed * 2;
        int length = 1 - lengthSeed * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // The null check changes the starting value only when the source array is null.
        if (source == null) {
            position = 0;
            value = last + -value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            // Stops after the byte at index last is filled, so exactly length bytes are produced
            // and no source byte is read after the final one.
            if (position == last) {
                // The hibyte-0 String constructor turns each byte into a char with a zero high
                // byte.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += -source[index];
        }
    }

    /**
     * The cast to the type parameter is erased, so the original Throwable is thrown as it is, with
     * no checked-exception declaration needed; the RuntimeException return type lets callers write
     * throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes the inherited hashCode, bypassing this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
