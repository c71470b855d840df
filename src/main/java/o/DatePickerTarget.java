package o;

/**
 * The screen that a material date picker's positive button reports to (o/PositiveClickHandler.java, through
 * BundleUtils.onSelection(target, selection)). Written from that call (DEVELOPERS.md step 3); nothing in the tree
 * implements it yet.
 */
public interface DatePickerTarget {
    void onSelection(Object selection);
}
