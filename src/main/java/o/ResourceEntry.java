package o;

import java.math.BigDecimal;

/**
 * One entry of an online-resource message (o/OnlineResourceFetcher.java): its code, kind, amount, total, lower and
 * upper bounds, number and state, each written only when the message's {@link Flags} say the entries carry it.
 * Written from that caller (DEVELOPERS.md step 3), with its member names: {@code write(…)} / {@code read(…)} set the
 * code, total, state and amount, {@code read()} gives the number and {@code write()} the state.
 */
public final class ResourceEntry {
    private String code;
    private EntryKind kind;
    private BigDecimal amount;
    private BigDecimal total;
    private BigDecimal lowerBound;
    private BigDecimal upperBound;
    private String number;
    private EntryState state;

    public String getCode() {
        return code;
    }

    public void write(String code) {
        this.code = code;
    }

    public EntryKind getKind() {
        return kind;
    }

    public void setKind(EntryKind kind) {
        this.kind = kind;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void read(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void write(BigDecimal total) {
        this.total = total;
    }

    public BigDecimal getLowerBound() {
        return lowerBound;
    }

    public void setLowerBound(BigDecimal lowerBound) {
        this.lowerBound = lowerBound;
    }

    public BigDecimal getUpperBound() {
        return upperBound;
    }

    public void setUpperBound(BigDecimal upperBound) {
        this.upperBound = upperBound;
    }

    public String read() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public EntryState write() {
        return state;
    }

    public void write(EntryState state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceEntry)) {
            return false;
        }
        ResourceEntry entry = (ResourceEntry) other;
        return java.util.Objects.equals(code, entry.code) && kind == entry.kind
                && java.util.Objects.equals(amount, entry.amount) && java.util.Objects.equals(total, entry.total)
                && java.util.Objects.equals(lowerBound, entry.lowerBound)
                && java.util.Objects.equals(upperBound, entry.upperBound)
                && java.util.Objects.equals(number, entry.number) && state == entry.state;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{code, kind, amount, total, lowerBound, upperBound, number, state});
    }

    /**
     * Which fields the message's entries carry, written as one byte: the code, the amount, the total, the bounds, the
     * number and the state, one bit each in that order.
     */
    public static final class Flags {
        public boolean read;
        public boolean amount;
        public boolean total;
        public boolean bounds;
        public boolean write;
        public boolean state;

        public byte write() {
            int bits = (read ? 1 : 0) | (amount ? 2 : 0) | (total ? 4 : 0) | (bounds ? 8 : 0) | (write ? 16 : 0)
                    | (state ? 32 : 0);
            return (byte) bits;
        }

        public void decode(byte bits) {
            read = BitFlags.isSet(bits, 1);
            amount = BitFlags.isSet(bits, 2);
            total = BitFlags.isSet(bits, 4);
            bounds = BitFlags.isSet(bits, 8);
            write = BitFlags.isSet(bits, 16);
            state = BitFlags.isSet(bits, 32);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Flags && ((Flags) other).write() == write();
        }

        @Override
        public int hashCode() {
            return write();
        }

        @Override
        public String toString() {
            return String.valueOf(write() & 0xff);
        }
    }
}
