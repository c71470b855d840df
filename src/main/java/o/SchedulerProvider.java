package o;

/**
 * The interface for accessing to schedulers.
 */
public interface SchedulerProvider {

    /**
     * Returns a scheduler.
     *
     * @return a scheduler.
     */
    ThreadScheduler getThreadScheduler();

}
