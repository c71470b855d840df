/*
 * resolve ties the key, the value and the result to one type T.
 */
package o;

public interface TypedValueResolver {
    <T> T resolve(TypedKey<T> key, T value);
}
