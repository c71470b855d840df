/*
 * Runs a zip operation described by T on either the calling thread or an executor, keeping a
 * shared TaskProgress up to date. execute refuses to start while a background run is busy, resets
 * the progress and marks it BUSY. It then hands the task to performTask, which calls the
 * subclass's doWork and records success or error before returning the state to READY. Subclasses
 * supply initialState, computeSize and doWork, and Builder bundles the progress object, the mode
 * flag and the executor.
 */
package o;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

import net.lingala.zip4j.exception.ZipException;

public abstract class ZipTask<T> {
  final TaskProgress progress;
  private final boolean runInBackground;
  final ExecutorService executor;

  public ZipTask(Builder builder) {
    this.progress = builder.progress;
    this.runInBackground = builder.runInBackground;
    this.executor = builder.executor;
  }

  /**
   * In background mode this returns at once, so the outcome must be read from progress.
   */
  public final void execute(final T task) throws ZipException {
    if (runInBackground) {
      if (TaskProgress.State.BUSY.equals(progress.state)) {
        throw new ZipException("invalid operation - Zip4j is in busy state");
      }
    }

    // reset the progress before the task starts
    progress.currentTask = TaskProgress.Task.NONE;
    progress.state = TaskProgress.State.READY;
    progress.fileName = null;
    progress.totalWork = 0L;
    progress.workCompleted = 0L;
    progress.percentDone = 0;
    // BUSY is set before work starts, so a later background execute on the same progress is
    // rejected until the run finishes.
    progress.state = TaskProgress.State.BUSY;
    initialState();

    if (runInBackground) {
      // totalWork is computed only here; in foreground mode it stays 0 from the reset.
      progress.totalWork = computeSize(task);

      this.executor.execute(new Runnable() {
        @Override
        public final void run() {
          try {
            // performTask has already stored any ZipException in progress.exception with result
            // ERROR before rethrowing.
            performTask(task, progress);
          } catch (ZipException e) {
          } finally {
            // After the single task the executor is shut down, so it rejects further submissions.
            executor.shutdown();
          }
        }
      });
    } else {
      performTask(task, progress);
    }
  }

  /**
   * On every path state returns to READY, and other exceptions are wrapped in ZipException.
   */
  private void performTask(T task, TaskProgress progress) throws ZipException {

    try {
      doWork(task, progress);
      progress.result = TaskProgress.Result.SUCCESS;
      progress.percentDone = 100;
      progress.currentTask = TaskProgress.Task.NONE;
      progress.state = TaskProgress.State.READY;
    } catch (ZipException e) {
      progress.result = TaskProgress.Result.ERROR;
      progress.exception = e;
      progress.currentTask = TaskProgress.Task.NONE;
      progress.state = TaskProgress.State.READY;
      throw e;
    } catch (Exception e) {
      progress.result = TaskProgress.Result.ERROR;
      progress.exception = e;
      progress.currentTask = TaskProgress.Task.NONE;
      progress.state = TaskProgress.State.READY;
      throw new ZipException(e);
    }
  }

  protected abstract TaskProgress.Task initialState();

  protected abstract long computeSize(T task) throws ZipException;

  protected abstract void doWork(T task, TaskProgress progressMonitor) throws IOException;

  public static final class Builder {
    final TaskProgress progress;
    final boolean runInBackground;
    final ExecutorService executor;

    public Builder(ExecutorService executor, boolean runInBackground, TaskProgress progress) {
      this.executor = executor;
      this.runInBackground = runInBackground;
      this.progress = progress;
    }
  }
}
