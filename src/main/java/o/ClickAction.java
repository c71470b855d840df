package o;

/**
 * The owner of compiled click-listener lambdas (o/ClickActionHandler.kt calls the static accessor handleClick(owner),
 * o/WriteClickListener.java calls perform(owner)). Written from the listeners (DEVELOPERS.md step 3): the owner runs
 * its body for the click; the accessors hand the click to it.
 */
public interface ClickAction {
    void handleClick();

    void perform();

    static void handleClick(ClickAction owner) {
        owner.handleClick();
    }

    static void perform(ClickAction owner) {
        owner.perform();
    }
}
