/*
 * Declares an operation that computes its result from a value and a supplied operation context.
 */
package app;

public interface ContextOperation extends Operation {
    Object apply(OperationContext context, Object value);
}
