/*
 * Iterator over int elements with boxed, primitive and bulk traversal.
 */
package app;

public interface IntIterator extends ElementIterator {
    Integer nextValue();

    int nextInt();

    void forEachRemaining(ElementConsumer action);

    void forEachRemainingInt(IntAction action);
}
