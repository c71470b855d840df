package app;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The labelled items that app/TextListAdapter.java shows, read by position from {@link #items}. Written from that
 * reader (DEVELOPERS.md step 3): an in-memory list; nothing in the tree fills it yet. (o.ItemStore is another class.)
 */
public final class ItemStore {
    public static final List<Item> items = new CopyOnWriteArrayList<>();

    private ItemStore() {
    }

    /** One item: its label (may be null; the row shows an empty text then). */
    public static final class Item {
        private final String label;

        public Item(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Item && java.util.Objects.equals(label, ((Item) other).label);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(label);
        }
    }
}
