package o;

/**
 * The owner of a compiled click listener (o/BundleClickListener.java): the listener calls the owner's static
 * accessor, which runs the owner's body for the click. Written from it (DEVELOPERS.md step 3), as app.ClickTarget.
 * (com.alibaba.ariver.kernel.common.utils.BundleUtils is another class.)
 */
public interface BundleUtils {
    void handleClick();

    static void handleClick(BundleUtils owner) {
        owner.handleClick();
    }

    /** o/PositiveClickHandler.java: the date picker's chosen selection handed to its target. */
    static void onSelection(DatePickerTarget target, Object selection) {
        target.onSelection(selection);
    }
}
