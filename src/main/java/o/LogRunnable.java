/*
 * Runnable that, when run, passes the logger given at construction to AppLogger.write.
 */
package o;

public final class LogRunnable implements Runnable {
    private AppLogger logger;

    public LogRunnable(AppLogger appLogger) {
        this.logger = appLogger;
    }

    @Override
    public final void run() {
        AppLogger appLogger = this.logger;
        AppLogger.write(appLogger);
    }
}
