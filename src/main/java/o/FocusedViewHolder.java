/*
 * Holds one FocusedView built by the factory at class load and returns that same instance from
 * every get call.
 */
package o;

public final class FocusedViewHolder {
    private static final FocusedView INSTANCE = FocusedViewFactory.create();

    public static final FocusedView get() {
        return INSTANCE;
    }
}
