package app;

/**
 * The owner of the compiled click listener app/ActionScreenClickListener.java (DEVELOPERS.md step 3): the listener
 * calls the static accessor onActionClicked(owner), which hands the click to the owner.
 */
public interface ActionScreen {
    void onActionClicked();

    static void onActionClicked(ActionScreen owner) {
        owner.onActionClicked();
    }
}
