package app;

/**
 * The owner of the compiled click listener app/RequestClickListener.java (DEVELOPERS.md step 3): the listener calls
 * the static accessor onRequestClicked(owner, context), which hands the click to the owner.
 */
public interface RequestScreen {
    void onRequestClicked(ClickContext context);

    static void onRequestClicked(RequestScreen owner, ClickContext context) {
        owner.onRequestClicked(context);
    }
}
