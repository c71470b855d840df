/*
 * Declares an empty generic interface over one type parameter R.
 */
package o;

public interface stringVal<R> {
}
