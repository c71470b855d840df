package app;

import java.util.Objects;

/**
 * The base of the binary entries (app/AmountEntry.java, app/NameDecoder.java, app/DefaultEntry.java through
 * app.KindedEntry): an entry of one kind that writes its fields to an app.EntryData after its kind's code and reads them
 * back. Written from the subclasses (DEVELOPERS.md step 3): each overrides one hook pair under its own names
 * ({@code writeTo}/{@code readFrom}, {@code transform}/{@code consume}), so each pair hands on to the other.
 */
public abstract class BaseEntry {
    private final Enum<?> kind;

    protected BaseEntry(EntryKind kind) {
        this.kind = kind;
    }

    protected BaseEntry(EntryType type) {
        this.kind = type;
    }

    /** The entry's kind: an app.EntryKind or an app.EntryType. */
    public final Enum<?> getKind() {
        return kind;
    }

    /** Writes the kind's code, then the entry's fields. */
    public final EntryData write(EntryData data) {
        data.writeByte((byte) kind.ordinal());
        return writeTo(data);
    }

    /** Reads the kind's code (written by {@link #write}), then the entry's fields. */
    public final void read(EntryData data) {
        data.readByte();
        readFrom(data);
    }

    protected EntryData writeTo(EntryData data) {
        return transform(data);
    }

    protected void readFrom(EntryData data) {
        consume(data);
    }

    protected EntryData transform(EntryData data) {
        return data;
    }

    protected void consume(EntryData data) {
    }

    @Override
    public String toString() {
        return "kind=" + kind;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((BaseEntry) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(kind);
    }
}
