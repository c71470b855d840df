/*
 * Tracks one pending RemoveTask and one Callback per WorkKey in two maps, both guarded by lock.
 * When a RemoveTask runs, it removes its key and calls onExpired on the registered callback, if
 * any. cancel removes both entries, so a task that runs afterwards finds nothing and only logs.
 */
package app;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import java.util.HashMap;
import java.util.Map;

public final class ExpiryTimer
{
  /**
   * Whether a key is present here decides whether a running RemoveTask fires its callback.
   */
  public final Map<WorkKey, RemoveTask> tasks = new HashMap<>();
  public final Map<WorkKey, Callback> callbacks = new HashMap<>();
  public final Object lock = new Object();
  public final RunnableScheduler scheduler;

  static
  {
    Logger.tagWithPrefix("WorkTimer");
  }

  public ExpiryTimer(RunnableScheduler scheduler)
  {
    this.scheduler = scheduler;
  }

  public final void cancel(WorkKey key)
  {
    synchronized (lock)
    {
      // The callback entry is removed only when a task entry existed for the key.
      if (tasks.remove(key) != null)
      {
        Logger.get();
        callbacks.remove(key);
      }
    }
  }

  public interface Callback
  {
    void onExpired();
  }

  public static final class RemoveTask
    implements Runnable
  {
    private final ExpiryTimer timer;
    private final WorkKey key;

    public RemoveTask(ExpiryTimer timer, WorkKey key)
    {
      this.timer = timer;
      this.key = key;
    }

    @Override
    public final void run()
    {
      synchronized (timer.lock)
      {
        // Testing tasks first means a cancelled or already-run key triggers nothing. onExpired
        // runs while lock is still held.
        if (timer.tasks.remove(key) != null)
        {
          Callback callback = timer.callbacks.remove(key);
          if (callback != null)
          {
            callback.onExpired();
          }
        }
        else
        {
          Logger.get();
        }
      }
    }
  }
}
