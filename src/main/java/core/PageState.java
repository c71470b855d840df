package core;

/**
 * The page-state byte of core/PageStateMessage.java: its flags say which optional fields follow (an optional value,
 * an extended value, an extended status), one bit each in the order the message writes them (as o.BitFlags reads a
 * message's first flag with mask 1). Written from that caller (DEVELOPERS.md step 3).
 */
public final class PageState {
    public final boolean hasOptionalValue;
    public final boolean hasExtendedValue;
    public final boolean hasExtendedStatus;

    public PageState() {
        this((byte) 0);
    }

    public PageState(byte flags) {
        hasOptionalValue = (flags & 1) != 0;
        hasExtendedValue = (flags & 2) != 0;
        hasExtendedStatus = (flags & 4) != 0;
    }

    public byte toByte() {
        return (byte) ((hasOptionalValue ? 1 : 0) | (hasExtendedValue ? 2 : 0) | (hasExtendedStatus ? 4 : 0));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PageState && ((PageState) other).toByte() == toByte();
    }

    @Override
    public int hashCode() {
        return toByte();
    }

    @Override
    public String toString() {
        return "PageState(" + toByte() + ")";
    }
}
