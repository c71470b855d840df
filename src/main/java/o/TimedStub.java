/*
 * Single callback taking a target object and a long value.
 */
package o;

public interface TimedStub {
    void invoke(Object target, long value);
}
