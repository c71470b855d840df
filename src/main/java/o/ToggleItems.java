package o;

/**
 * The toggle rows of a settings list. Written from o/RVAccountService.java (DEVELOPERS.md step 3), which
 * hands a row's item to its owner and reads nothing of it: the item is a marker.
 */
public final class ToggleItems {
    private ToggleItems() {
    }

    public interface ItemReceiver {
    }
}
