/*
 * Mutable long cell; the volatile field makes writes visible to other threads.
 */
package o;

final class ScheduledValue {
    volatile long value;

    ScheduledValue(long value) {
        this.value = value;
    }
}
