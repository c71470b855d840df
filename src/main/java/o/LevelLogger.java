/*
 * Logging contract keyed by a java.util.logging Level. SystemOutLogger prints "[level] message" to
 * standard output and, in the three-argument form, follows it with the throwable's stack trace.
 */
package o;

import java.util.logging.Level;

public interface LevelLogger {

    public static final class SystemOutLogger implements LevelLogger {
        @Override
        public final void log(Level level, String str) {
            System.out.println("[" + level + "] " + str);
        }

        @Override
        public final void log(Level level, String str, Throwable th) {
            System.out.println("[" + level + "] " + str);
            th.printStackTrace(System.out);
        }
    }

    void log(Level level, String str);

    void log(Level level, String str, Throwable th);
}
