/*
 * Contract: a validity check plus read and write accessors yielding comparable values.
 */
package o;

public interface ComparableRange<T extends Comparable<? super T>> {
    boolean isValid();

    T read();

    T write();
}
