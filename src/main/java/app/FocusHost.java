package app;

/**
 * The owner of the compiled focus listener app/FocusChangeHandler.java (DEVELOPERS.md step 3): the listener calls the
 * static accessor onTargetFocusChanged(target, owner, hasFocus), which hands the change to the owner.
 */
public interface FocusHost {
    void onTargetFocusChanged(FocusTarget target, boolean hasFocus);

    static void onTargetFocusChanged(FocusTarget target, FocusHost owner, boolean hasFocus) {
        owner.onTargetFocusChanged(target, hasFocus);
    }
}
