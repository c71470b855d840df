/*
 * Memberless interface whose type parameter must be comparable to itself or to a supertype.
 */
package o;

public interface Ordered<T extends Comparable<? super T>> {
}
