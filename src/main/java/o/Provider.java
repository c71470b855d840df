/*
 * Declares one method that returns a ProvidedInstance on each call.
 */
package o;

public interface Provider<T> {
    ProvidedInstance get();
}
