package app;

/** A range of items, as app.ItemRangeListener#onRangeChanged hands it on (written from that one user). */
public final class ItemRange {
}
