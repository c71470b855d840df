/*
 * Forwards items to the inherited RemoteActionCompatParcelizer receiver after dropping a leading
 * number of them, and stops forwarding once a cap is used up. remaining counts the items still to
 * drop and limit counts the items that may still pass. read() reports completion as soon as the
 * cap reaches zero.
 */
package o;

final class alternateNames extends writeKey {

    private JSONField field;
    private long remaining;
    private long limit;

    alternateNames(JSONField jsonField, beginStructure structure) {
        super(structure);
        field = jsonField;
        remaining = jsonField.RemoteActionCompatParcelizer;
        long l = jsonField.MediaBrowserCompat$CustomActionResultReceiver;
        // A negative cap in the field means no cap, so the limit becomes Long.MAX_VALUE.
        if (l < 0) {
            l = Long.MAX_VALUE;
        }
        limit = l;
    }

    @Override
    public final void IconCompatParcelizer(long l) {
        // The requested amount l, the original drop count and the current limit go through
        // processingInstruction.RemoteActionCompatParcelizer before the result is passed
        // downstream.
        RemoteActionCompatParcelizer.IconCompatParcelizer(processingInstruction.RemoteActionCompatParcelizer(l, field.RemoteActionCompatParcelizer, limit));
    }

    @Override
    public final void IconCompatParcelizer(Object obj) {
        // Example: with a drop count of 2 and a limit of 1, the first two items only decrement
        // remaining, the third is forwarded and sets limit to 0, and later items are discarded.
        if (remaining == 0) {
            if (limit > 0) {
                limit--;
                RemoteActionCompatParcelizer.IconCompatParcelizer(obj);
            }
            return;
        }
        remaining--;
    }

    @Override
    public final boolean read() {
        // Returns true once the limit is 0 without asking the downstream receiver.
        return limit == 0 || RemoteActionCompatParcelizer.read();
    }
}
