/*
 * Single-method predicate that reports whether an int value is accepted.
 */
package o;

public interface ValueFilter {

    boolean accept(int v);
}
