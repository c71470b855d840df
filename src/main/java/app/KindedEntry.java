package app;

/**
 * An app.BaseEntry of one app.EntryKind with no fields of its own (app/DefaultEntry.java).
 */
public class KindedEntry extends BaseEntry {
    public KindedEntry(EntryKind kind) {
        super(kind);
    }
}
