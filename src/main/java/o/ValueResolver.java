/*
 * Abstract base whose only member maps a Class to a value of V.
 */
package o;

public abstract class ValueResolver<V> {
    public abstract V resolve(Class<?> cls);
}
