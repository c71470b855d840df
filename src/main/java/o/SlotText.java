package o;

/** A tile's label (o/SlotContent.java shows it under the tile's icon). */
public final class SlotText {
    private SlotText() {
    }

    public static String text(Slot slot) {
        return slot.label();
    }
}
