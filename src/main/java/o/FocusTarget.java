package o;

/** The focus target that a CachePathProvider gives. */
public interface FocusTarget {
    /** The focus change of the view that o/FocusChangeForwarder.java listens to. */
    default void onFocusChange(boolean focused) {
    }

    /** The accessor that o/FocusChangeForwarder.java calls: hands the change to the target. */
    static void handleFocusChange(FocusTarget owner, boolean focused) {
        owner.onFocusChange(focused);
    }
}
