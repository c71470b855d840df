/*
 * Subclass of AfterFilter adding only a public no-argument constructor.
 */
package o;

class ObjectDeserializer extends AfterFilter {
    public ObjectDeserializer() {
    }
}
