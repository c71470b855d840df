/*
 * Function from a primitive long to an object result.
 */
package app;

public interface LongMapper {
    Object map(long value);
}
