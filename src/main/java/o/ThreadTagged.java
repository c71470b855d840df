/*
 * Pairs a value with the thread that constructed the wrapper.
 */
package o;

public final class ThreadTagged<T> {
    public final T value;
    public final Thread ownerThread;

    public ThreadTagged(T t) {
        this.value = t;
        this.ownerThread = Thread.currentThread();
    }
}
