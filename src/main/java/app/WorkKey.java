package app;

/**
 * The key of a piece of work whose timer app.ExpiryTimer keeps (written from that one user, which only maps its tasks
 * and callbacks by it; WorkManager's later releases key a work by its id and generation, work-runtime 2.7.1 has no such key).
 */
public final class WorkKey {
}
