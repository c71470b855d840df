/*
 * Converts a value of type T to a String, shaped by the given render options.
 */
package app;

public interface StringRenderer<T> {
    String render(T value, RenderOptions options);
}
