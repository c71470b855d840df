/*
 * Stores a work database and a task runner passed in at construction, and registers a log tag once
 * when the class loads.
 */
package o;

public final class ProgressUpdate implements ProgressReporter {
    final androidx.work.impl.WorkDatabase database;
    final TaskRunner runner;

    static {
        LogTags.create("WorkProgressUpdater");
    }

    public ProgressUpdate(androidx.work.impl.WorkDatabase workDatabase, TaskRunner taskRunner) {
        this.database = workDatabase;
        this.runner = taskRunner;
    }
}
