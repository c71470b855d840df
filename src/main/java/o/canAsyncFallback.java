/*
 * Subclass of RVJSApiHandlerProxy that adds no members or behavior of its own.
 */
package o;

public class canAsyncFallback extends RVJSApiHandlerProxy {}
