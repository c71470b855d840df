package o;

/**
 * The owner of o/RemoteDebugWorker.java, a state view's click listener (under the name of StateViewController's
 * seventh inner class, as the listener names it): onStateClick(owner) hands the click to it. Written from that call
 * (DEVELOPERS.md step 3), as the other compiled listeners' owners; nothing in the tree implements it yet.
 */
public interface StateViewController$7 {
    void onStateClick();

    static void onStateClick(StateViewController$7 owner) {
        owner.onStateClick();
    }
}
