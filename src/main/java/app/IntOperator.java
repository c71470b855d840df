/*
 * Empty marker type; IntOperatorAdapter implements it and IntOperatorWrapper holds one.
 */
package app;

public interface IntOperator {
}
