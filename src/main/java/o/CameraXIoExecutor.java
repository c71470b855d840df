/*
 * Gives the whole process one lazily created executor that passes each submitted task to a fixed
 * pool of two threads. getInstance uses double-checked locking on the class object with a volatile
 * field, so concurrent first calls all get the same instance. execute forwards to the pool
 * unchanged.
 */
package o;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class CameraXIoExecutor implements Executor {
   private static volatile Executor instance = null;
   private final ExecutorService executor = Executors.newFixedThreadPool(2, new ThreadFactory() {
      private final AtomicInteger threadCount = new AtomicInteger(0);

      @Override
      public final Thread newThread(Runnable runnable) {
         Thread thread = new Thread(runnable);
         // Names come from an atomic counter starting at 0 and formatted with the US locale, so
         // the first two threads end in camerax_io_0 and camerax_io_1.
         thread.setName(String.format(Locale.US, "CameraX-camerax_io_%d", this.threadCount.getAndIncrement()));
         return thread;
      }
   });

   CameraXIoExecutor() {
   }

   public static Executor getInstance() {
      if (instance != null) {
         return instance;
      } else {
         synchronized (CameraXIoExecutor.class) {
            if (instance == null) {
               instance = new CameraXIoExecutor();
            }

         }

         return instance;
      }
   }

   @Override
   public final void execute(Runnable runnable) {
      this.executor.execute(runnable);
   }
}
