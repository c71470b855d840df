package o;

/**
 * The owner of a compiled listener lambda (o/ShortLinkOnlyClickListener.java (a click listener) that calls the static accessor onShortLinkClick(owner)).
 * Written from the listener (DEVELOPERS.md step 3): the owner runs its body for the event; the accessor hands the event to it.
 */
public interface MethodHost {
    void onShortLinkClick();

    static void onShortLinkClick(MethodHost owner) {
        owner.onShortLinkClick();
    }
}
