package o;

/**
 * The owner of a compiled listener lambda (o/JSWorkerImportScriptsListener.kt: a list row's click, handed the row's item): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface ItemClickHandler {
    void onItemClicked(ClickedItem item);

    static void read(ClickedItem item, ItemClickHandler handler) {
        handler.onItemClicked(item);
    }
}
