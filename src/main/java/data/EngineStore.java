/*
 * Implements BizProvider over a Room database. The constructor wraps the given RoomDatabase in
 * three helpers (SignatureDecoder, QueryStatement, PendingReader), and all of them share that one
 * database. The public methods hand their work to RequestExecutor on the same database. read
 * stores engines through an EngineTask, runUpdate runs the PendingReader's statement inside a
 * transaction and then releases it, and write builds a query from a string that decodeChars
 * produces and runs it through EntityQueryCallable, with a cancellation signal when one is
 * created. Static counters are shared by every instance and thread, and most calls rewrite them
 * modulo 128.
 */
package data;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import o.IndexHolder;
import o.ReflectionCache;

import kotlin.coroutines.Continuation;
public final class EngineStore implements BizProvider {
   /**
    * decodeBytes reads from this array starting at position + 4.
    */
   public static final byte[] EMPTY_BYTES;
   public static final int SEED_KEY;
   /**
    * indexA and indexB are rewritten by the two loops in decodeChars. Each loop sets one of them
    * from the other, modulo 128.
    */
   private static int indexA;
   private static int indexB;
   /**
    * searchCounter and metadataCounter are static, so all instances and threads share them. Each
    * method sets one from the other plus a constant, modulo 128, and the parity of that sum picks
    * the branch that runs.
    */
   static int searchCounter;
   static int metadataCounter;
   /**
    * Passed as the third argument to the per-character method that decodeChars calls by
    * reflection.
    */
   private static long itemKey;
   /**
    * decodeChars reads characters from offset to offset + count - 1 of this array.
    */
   private static char[] encodedChars;
   /**
    * Package-private; the helpers built in the constructor receive this same instance.
    */
   final RoomDatabase networking;
   private final SignatureFactory<Engine> signature;
   private final AlgorithmFactory<Engine> algorithm;
   private final PendingTask pending;

   static {
      EMPTY_BYTES = new byte[]{};
      SEED_KEY = 245;
      indexA = 0;
      indexB = 1;
      searchCounter = 0;
      metadataCounter = 1;
      itemKey = -5530412390550479469L;
      encodedChars = new char[]{};
   }

   // Builds a string from EMPTY_BYTES, starting at the given seed value.
   private static void decodeBytes(short position, int seed, byte half, Object[] out) {
      // The length is 1 - 2 * half, so a half of 0 gives one byte; both callers in decodeChars
      // pass 0. With a length of one, the loop stores the first value and returns at count == last
      // before reading anything from source. Each later byte subtracts source[++index] from the
      // running value.
      int index = position + 4;
      int length = 1 - half * 2;
      int value = seed * 2 + 119;
      byte[] source = EMPTY_BYTES;
      byte[] decoded = new byte[length];
      int last = length - 1;
      int count;
      if (source == null) {
         value = index + -value;
         count = 0;
      } else {
         count = 0;
      }

      while (true) {
         decoded[count] = (byte) value;
         int nextCount = count + 1;
         if (count == last) {
            out[0] = new String(decoded, 0);
            return;
         }
         index++;
         value += -source[index];
         count = nextCount;
      }
   }

   /**
    * Static accessor that takes the store as an argument and returns its signature factory. It
    * also moves searchCounter forward.
    */
   static SignatureFactory getSignature(EngineStore store) {
      int step = metadataCounter + 3;
      searchCounter = step % 128;
      SignatureFactory<Engine> signature;
      if (step % 2 == 0) {
         signature = store.signature;
      } else {
         signature = store.signature;
         int crash = 59 / 0;
      }
      int next = metadataCounter + 95;
      searchCounter = next % 128;
      int parity = next % 2;
      return signature;
   }

   /**
    * Lets the anonymous Callable in runUpdate reach the private pending task of the captured
    * store.
    */
   static PendingTask getPending(EngineStore store) {
      int step = searchCounter + 111;
      metadataCounter = step % 128;
      int parity = step % 2;
      PendingTask pending = store.pending;
      int next = searchCounter + 3;
      metadataCounter = next % 128;
      if (next % 2 != 0) {
         return pending;
      }
      ((EngineStore) null).superHashCode();
      return pending;
   }

   /**
    * Returns the store's database. runUpdate's Callable calls it for beginTransaction,
    * getOpenHelper and endTransaction.
    */
   static RoomDatabase getNetworking(EngineStore store) {
      int step = searchCounter + 41;
      metadataCounter = step % 128;
      int parity = step % 2;
      RoomDatabase networking = store.networking;
      int next = searchCounter + 45;
      metadataCounter = next % 128;
      if (next % 2 != 0) {
         return networking;
      }
      ((EngineStore) null).superHashCode();
      return networking;
   }

   /**
    * Every helper gets this store and the same database, so all their work goes through one
    * RoomDatabase.
    */
   public EngineStore(RoomDatabase networking) {
      this.networking = networking;
      this.signature = new SignatureDecoder(this, networking);
      this.algorithm = new QueryStatement(this, networking);
      this.pending = new PendingReader(this, networking);
   }

   /**
    * Runs an EngineTask for the given engines through RequestExecutor.write on this database. The
    * result is returned as it comes back, after searchCounter and metadataCounter are updated.
    */
   @Override
   public final Object read(Engine[] engines, Continuation<? super Completion> filter) {
      // The continuation is passed straight to RequestExecutor, which decides how and when the
      // task runs.
      Object result = RequestExecutor.write(this.networking, new EngineTask(this, engines), filter);
      int step = searchCounter + 17;
      metadataCounter = step % 128;
      if (step % 2 == 0) {
         int length = ((Object[]) null).length;
         return result;
      }
      return result;
   }

   /**
    * Wraps the pending update in a Callable and passes it to RequestExecutor.write with the
    * caller's continuation.
    */
   @Override
   public final Object runUpdate(Continuation<? super Completion> filter) {
      // A final local, so the anonymous class can capture the store.
      final EngineStore store = this;

      Object result = RequestExecutor.write(this.networking, new Callable() {
         // These statics belong to the anonymous class, so they are separate from the outer
         // class's counters.
         private static int counter = 1;
         private static int stateCounter;

         @Override
         public final Object call() throws Exception {
            int step = counter + 27;
            stateCounter = step % 128;
            int parity = step % 2;
            Completion completion = this.run();
            int next = counter + 95;
            stateCounter = next % 128;
            int nextParity = next % 2;
            return completion;
         }

         // Runs the pending statement inside a transaction and releases it afterwards.
         private Completion run() throws Exception {
            // The labeled blocks carry control. Leaving "found" means the open helper was non-null
            // and the commit can go ahead. Leaving "failed" keeps the caught Throwable, so it can
            // be rethrown after the transaction ends and the statement is released. acquire and
            // beginTransaction sit outside the inner try, so a throw from either skips the release
            // steps and goes straight to the outer catch.
            try {
               int step = counter + 53;
               stateCounter = step % 128;
               UpdateStatement statement;
               Throwable failure;
               failed: {
                  SupportSQLiteOpenHelper scheduler;
                  found: {
                     if (step % 2 == 0) {
                        // The statement is acquired before the transaction begins, and the same
                        // reference is compared again at release time.
                        statement = EngineStore.getPending(store).acquire();
                        EngineStore.getNetworking(store).beginTransaction();
                        try {
                           statement.executeUpdateDelete();
                           scheduler = EngineStore.getNetworking(store).getOpenHelper();
                           if (scheduler != null) {
                              break found;
                           }
                        } catch (Throwable e) {
                           failure = e;
                           break failed;
                        }
                     } else {
                        statement = EngineStore.getPending(store).acquire();
                        EngineStore.getNetworking(store).beginTransaction();
                        try {
                           statement.executeUpdateDelete();
                           scheduler = EngineStore.getNetworking(store).getOpenHelper();
                           int crash = 0 / 0;
                           if (scheduler != null) {
                              break found;
                           }
                        } catch (Throwable e) {
                           failure = e;
                           break failed;
                        }
                     }
                     // This line is reached only when getOpenHelper returned null. The thrown
                     // exception is caught as the failure, so the transaction is still ended and
                     // the statement released.
                     try {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                     } catch (Throwable e) {
                        failure = e;
                        break failed;
                     }
                     scheduler = null;
                     int next = stateCounter + 95;
                     counter = next % 128;
                     int parity = next % 2;
                  }
                  Completion completion;
                  try {
                     // The transaction is marked successful on the helper's writable database
                     // before endTransaction, so the update is committed rather than rolled back.
                     scheduler.getWritableDatabase().setTransactionSuccessful();
                     completion = Completion.INSTANCE;
                  } catch (Throwable e) {
                     failure = e;
                     break failed;
                  }
                  EngineStore.getNetworking(store).endTransaction();
                  PendingTask task = EngineStore.getPending(store);
                  Intrinsics.checkNotNullParameter(statement, "");
                  // Identity check: inUse is cleared only when the acquired statement is the same
                  // object the task's write still holds, which lets that statement be handed out
                  // again.
                  if (statement == (UpdateStatement) task.write.read()) {
                     int next = counter + 109;
                     stateCounter = next % 128;
                     int parity = next % 2;
                     task.inUse.set(false);
                  }
                  return completion;
               }
               // The failure path repeats the end-and-release steps of the success path, then
               // rethrows the original Throwable.
               EngineStore.getNetworking(store).endTransaction();
               PendingTask task = EngineStore.getPending(store);
               Intrinsics.checkNotNullParameter(statement, "");
               if (statement == (UpdateStatement) task.write.read()) {
                  task.inUse.set(false);
               }
               throw failure;
            } catch (Throwable undeclared) {
               // Throwables, checked ones included, leave call() unwrapped.
               throw rethrowUnchecked(undeclared);
            }
         }

         // The cast to T is erased, so the original Throwable is thrown unchanged. The
         // RuntimeException return type only lets callers write "throw" in front of the call.
         private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }, filter);

      int step = searchCounter + 15;
      metadataCounter = step % 128;
      if (step % 2 == 0) {
         int length = ((Object[]) null).length;
         return result;
      }
      return result;
   }

   /**
    * Builds the query from a string returned by decodeChars and runs it through
    * EntityQueryCallable with an optional cancellation signal. The continuation receives the
    * resulting list of engines.
    */
   @Override
   public final Object write(Continuation<? super List<Engine>> filter) {
      int step = searchCounter + 45;
      metadataCounter = step % 128;
      int parity = step % 2;
      CancellationSignal signal = null;
      ConnectionFactory query;
      noSignal: {
         if (parity == 0) {
            int count = 25 >>> TextUtils.lastIndexOf("", 'E');
            int offset = TextUtils.indexOf("", "", 0, 0);
            char key = (char) (View.combineMeasuredStates(0, 1) * 51980);
            Object[] out = new Object[1];
            decodeChars(count, offset, key, out);
            query = ConnectionFactory.write(((String) out[0]).intern(), 1);
            if ((Build.VERSION.SDK_INT < 62 ? 0 : 1) == 0) {
               break noSignal;
            }
         } else {
            // TextUtils.lastIndexOf on an empty string returns -1, so this branch decodes 31 -
            // (-1) = 32 characters from offset 0, with a key of 51980.
            int count = 31 - TextUtils.lastIndexOf("", '0');
            int offset = TextUtils.indexOf("", "", 0, 0);
            char key = (char) (51980 - View.combineMeasuredStates(0, 0));
            Object[] out = new Object[1];
            decodeChars(count, offset, key, out);
            query = ConnectionFactory.write(((String) out[0]).intern(), 0);
            // When the label is left early, signal stays null and execute gets no cancellation
            // signal.
            if (Build.VERSION.SDK_INT < 16) {
               break noSignal;
            }
         }
         int next = metadataCounter + 33;
         searchCounter = next % 128;
         if (next % 2 != 0) {
            signal = DBUtil.createCancellationSignal();
            int length = ((Object[]) null).length;
         } else {
            signal = DBUtil.createCancellationSignal();
         }
      }
      // The same database, the signal (null or created above) and the caller's continuation go to
      // RequestExecutor.execute.
      return RequestExecutor.execute(this.networking, signal, new EntityQueryCallable(this, query), filter);
   }

   /**
    * Returns Collections.emptyList(), which cannot be changed; add on it throws
    * UnsupportedOperationException.
    */
   public static List<Class<?>> write() {
      int step = metadataCounter + 83;
      searchCounter = step % 128;
      int parity = step % 2;
      List list = Collections.emptyList();
      int next = metadataCounter + 101;
      searchCounter = next % 128;
      int nextParity = next % 2;
      return list;
   }

   // Decodes count characters of encodedChars from offset; the helper methods are looked up reflectively and cached.
   private static void decodeChars(int count, int offset, char key, Object[] out) {
      // Works in two passes. The first pass turns each encoded character into a long through two
      // reflectively called methods, and the second narrows each long to a char. Any Throwable,
      // checked or not, leaves through rethrowUnchecked unchanged.
      try {
         // index.read is the loop counter for both passes. The loops never increment it themselves
         // and rely on the reflective advance method to move it forward.
         IndexHolder index = new IndexHolder();
         long[] values = new long[count];
         index.read = 0;

         while (index.read < count) {
            int step = indexB + 33;
            indexA = step % 128;
            int parity = step % 2;
            int position = index.read;
            // An offset + index.read outside encodedChars throws here, outside the inner try, and
            // goes straight to the outer catch.
            char encoded = encodedChars[offset + index.read];
            long loaded;
            try {
               Object[] loadArgs = new Object[]{(int) encoded};
               // Each Method is looked up in ReflectionCache.methodCache by a fixed int key. On a
               // miss it is resolved with getMethod and stored, so later characters and calls
               // reuse it.
               Object loadMethod = ReflectionCache.methodCache.get(45042844);
               if (loadMethod == null) {
                  Class loadClass = (Class) ReflectionCache.read(3 - Color.argb(0, 0, 0, 0),
                        (char) (TextUtils.indexOf("", '0', 0) + 1),
                        ExpandableListView.getPackedPositionChild(0L) + 1572);
                  byte start = (byte) -1;
                  byte seed = (byte) (start + 1);
                  Object[] name = new Object[1];
                  decodeBytes(start, seed, (byte) seed, name);
                  loadMethod = loadClass.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(45042844, loadMethod);
               }
               // A null receiver means a static method is called. The returned Long is unboxed
               // into loaded.
               loaded = (Long) ((Method) loadMethod).invoke(null, loadArgs);
            } catch (Throwable e) {
               // An exception from the invoked method arrives wrapped, so its cause is rethrown
               // instead. Exceptions without a cause are rethrown as they are.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            long mixed;
            try {
               // The arguments are the loaded value, the current index, itemKey and the key char
               // widened to int, in that order.
               Object[] mixArgs = new Object[4];
               mixArgs[3] = (int) key;
               mixArgs[2] = itemKey;
               mixArgs[1] = (long) index.read;
               mixArgs[0] = loaded;
               Object mixMethod = ReflectionCache.methodCache.get(1271561666);
               if (mixMethod == null) {
                  Class mixClass = (Class) ReflectionCache.read(3 - (android.os.Process.myPid() >> 22),
                        (char) (10171 - Color.argb(0, 0, 0, 0)),
                        1272 - Gravity.getAbsoluteGravity(0, 0));
                  byte start = (byte) -1;
                  byte seed = (byte) -start;
                  Object[] name = new Object[1];
                  decodeBytes(start, seed, (byte) (seed - 1), name);
                  mixMethod = mixClass.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                  ReflectionCache.methodCache.put(1271561666, mixMethod);
               }
               mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Stored at the position read before the call, so the value lands in the right slot
            // even though the reflective calls work with index.
            values[position] = mixed;

            try {
               Object[] advanceArgs = new Object[2];
               // The same IndexHolder is passed as both arguments to the advance method, which
               // moves index.read on by one step.
               advanceArgs[1] = index;
               advanceArgs[0] = index;
               Object advanceMethod = ReflectionCache.methodCache.get(-214946341);
               if (advanceMethod == null) {
                  long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  advanceMethod = ((Class) ReflectionCache.read(27 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 26878),
                        TextUtils.indexOf("", "") + 1812)).getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(-214946341, advanceMethod);
               }
               ((Method) advanceMethod).invoke(null, advanceArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }

         char[] chars = new char[count];
         // Reset so the second pass walks values from the start.
         index.read = 0;

         while (index.read < count) {
            int step = indexA + 49;
            indexB = step % 128;
            int parity = step % 2;
            // Keeps only the low 16 bits of each long.
            chars[index.read] = (char) (int) values[index.read];
            try {
               Object[] advanceArgs = new Object[2];
               advanceArgs[1] = index;
               advanceArgs[0] = index;
               Object advanceMethod = ReflectionCache.methodCache.get(-214946341);
               if (advanceMethod == null) {
                  float length = PointF.length(0.0F, 0.0F);
                  long uptime = SystemClock.uptimeMillis();
                  advanceMethod = ((Class) ReflectionCache.read(26 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) (26879 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 1812)).getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(-214946341, advanceMethod);
               }
               ((Method) advanceMethod).invoke(null, advanceArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }

         // The result goes back to the caller through out[0], as it does in decodeBytes.
         out[0] = new String(chars);
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Same pattern as in runUpdate's Callable: it lets decodeChars throw any Throwable without
    * declaring it.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Returns Object's identity-based hashCode for this instance.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
