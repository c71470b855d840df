package o;

/**
 * The owner of a compiled listener lambda (o/SafeClickListener.java (a click listener) that calls the static accessor handleClick(owner)).
 * Written from the listener (DEVELOPERS.md step 3): the owner runs its body for the event; the accessor hands the event to it.
 */
public interface Oauth2AuthCodeService {
    void handleClick();

    static void handleClick(Oauth2AuthCodeService owner) {
        owner.handleClick();
    }
}
