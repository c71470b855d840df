package o;

/**
 * Holds the owner type of a compiled click listener lambda (o/prepareMessageChannel.java): the listener calls
 * {@code CustomActionResultReceiver.IconCompatParcelizer(owner, text)}, which runs the owner's body for the click
 * with the text it captured. Written from the listener (DEVELOPERS.md step 3, as o.getAuthResult); nothing in the
 * tree implements the owner yet.
 */
public final class shouldCatchOOM {
    private shouldCatchOOM() {
    }

    public interface CustomActionResultReceiver {
        void IconCompatParcelizer(TaggedString text);

        static void IconCompatParcelizer(CustomActionResultReceiver owner, TaggedString text) {
            owner.IconCompatParcelizer(text);
        }
    }
}
