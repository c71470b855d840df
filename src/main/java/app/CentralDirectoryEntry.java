/*
 * Central-directory record whose identity combines the header equality with a sequence number.
 * When extended info is present, its sequence number takes over.
 */
package app;

import java.util.Objects;

public final class CentralDirectoryEntry extends EntryHeader {
    public CentralDirectoryEntry() {
        RecordSignature signature = RecordSignature.CENTRAL_DIRECTORY;
    }

    public long sequenceNumber;
    public int flags;
    public byte[] sessionName;
    private int mode = 0;

    /**
     * For example, an entry whose extendedInfo has sequence 7 matches one with no extendedInfo and
     * sequenceNumber 7, provided super.equals also holds.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        CentralDirectoryEntry that = (CentralDirectoryEntry) other;
        return super.equals(other)
                && (this.extendedInfo != null ? this.extendedInfo.sequenceNumber : this.sequenceNumber)
                == (that.extendedInfo != null ? that.extendedInfo.sequenceNumber : that.sequenceNumber);
    }

    /**
     * Hashes entryName together with the same effective sequence number that equals compares.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(this.entryName, extendedInfo == null ? this.sequenceNumber : this.extendedInfo.sequenceNumber);
    }

    @Override
    public final String toString() {
        return this.entryName;
    }
}
