/*
 * Extends BaseProvider with one method that reads a Parameters object.
 */
package app;

public interface ParameterProvider
extends BaseProvider {
    public Parameters readParameters();
}
