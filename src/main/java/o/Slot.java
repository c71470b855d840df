package o;

/**
 * One tile of an icon grid (o/SlotContent.java draws it: its icon over a label of up to two
 * lines). Written from its callers (o.SlotIcon, o.SlotText): a tile shows a drawable and a text.
 */
public interface Slot {
    /** The tile's icon, a drawable resource. */
    int iconId();

    /** The tile's label. */
    String label();
}
