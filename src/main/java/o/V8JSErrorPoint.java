/*
 * Interface that fixes both type parameters of getUCSoPath to one type T.
 */
package o;

public interface V8JSErrorPoint<T> extends getUCSoPath<T, T> {
}
