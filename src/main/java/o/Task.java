package o;

/**
 * A piece of work that o/TaskDispatcher.java runs at once or posts to the main thread (its one caller: it only
 * calls {@code run()}).
 */
public interface Task<T> {
    void run();
}
