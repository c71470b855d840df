/*
 * Callback contract for being told that an ItemRange has changed.
 */
package app;

public interface ItemRangeListener {
    public void onRangeChanged(ItemRange range);
}
