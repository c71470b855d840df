package app;

/**
 * The owner of the compiled click listener app/TapClickListener.java (DEVELOPERS.md step 3): the listener calls the
 * static accessor onTapClick(enabled, owner, state), which hands the tap to the owner.
 */
public interface TapHandler {
    void onTapClick(boolean enabled, LifecycleHost.State state);

    static void onTapClick(boolean enabled, TapHandler owner, LifecycleHost.State state) {
        owner.onTapClick(enabled, state);
    }
}
