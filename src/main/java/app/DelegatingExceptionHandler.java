/*
 * Sends each uncaught exception to CrashReporter.handleUncaughtException, passing the reporter
 * given to the constructor along with the failing thread and throwable.
 */
package app;

public final class DelegatingExceptionHandler implements Thread.UncaughtExceptionHandler {
	private static int counter = 0;
	private static int counterNext = 1;
	private CrashReporter owner;

	public DelegatingExceptionHandler(CrashReporter owner) {
		this.owner = owner;
	}

	@Override
	public final void uncaughtException(Thread thread, Throwable th) {
		int i = counter + 99;
		counterNext = i % 128;
		CrashReporter.handleUncaughtException(this.owner, thread, th);
		if (i % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}
}
