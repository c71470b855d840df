/*
 * Contract for combining two values and rebinding to another source.
 */
package o;

public interface copyJSONObject<T,U,R> {
    Object combine(Object first, Object second);

    copyJSONObject withSource(getUCSoPath source);
}
