/*
 * Immutable pair of two ints, first and second, with no behavior of its own.
 */
package o;

public final class onPageSelected {
    public final int first;
    public final int second;

    public onPageSelected(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
