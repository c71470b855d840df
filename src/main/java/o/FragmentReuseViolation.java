/*
 * Value holder for three ints set once by the constructor, taken in argument order as start, read
 * and write.
 */
package o;

public final class FragmentReuseViolation {

    public FragmentReuseViolation(int i, int j, int k) {
        start = i;
        read = j;
        write = k;
    }

    private final int read;
    final int start;
    final int write;
}
