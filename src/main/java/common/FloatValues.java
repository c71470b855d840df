/*
 * Exposes four float values, each through its own accessor.
 */
package common;

public interface FloatValues {
    float first();

    float second();

    float third();

    float fourth();
}
