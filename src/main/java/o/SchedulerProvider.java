package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
/**
 * The interface for accessing to schedulers.
 */
public interface SchedulerProvider {

    /**
     * Returns a scheduler.
     *
     * @return a scheduler.
     */
    SupportSQLiteOpenHelper getThreadScheduler();

}
