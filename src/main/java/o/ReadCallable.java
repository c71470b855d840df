/*
 * Runs a job from the owner's future holder as an update/delete while the owner's helper is open,
 * then marks the writable database's transaction successful and returns Result.INSTANCE. The
 * finally block always closes the helper. It clears the holder's flag only while the holder still
 * refers to this same job, so state belonging to a newer job is left alone. The static counters
 * readSeed and sequence are shared by all instances.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.concurrent.Callable;

final class ReadCallable implements Callable {
  private ThreadServiceImpl owner;

  ReadCallable(ThreadServiceImpl owner) {
    this.owner = owner;
  }

  @Override
  public final Object call() throws Exception {
    // With the initial readSeed of 1, next is 118 and sequence becomes 118.
    int next = readSeed + 117;
    sequence = next % 128;
    Result result;
    if (next % 2 != 0) {
      result = readResult();
      // dereferences null and always throws NullPointerException
      ((ReadCallable) null).superHashCode();
    } else {
      result = readResult();
    }
    int after = readSeed + 57;
    sequence = after % 128;
    int parity = after % 2;
    return result;
  }
  
  private Result readResult() throws Exception {
    // The job is created before the try so that the finally block can compare it with the holder's
    // current reference.
    Job job = ThreadServiceImpl.futureOf(this.owner).create();
    ThreadServiceImpl.helperOf(this.owner).open();
    Result result;
    boolean completed = false;
    try {
      job.executeUpdateDelete();
      SupportSQLiteOpenHelper scheduler = ThreadServiceImpl.helperOf(this.owner).database;
      if (scheduler == null) {
        int next = sequence + 17;
        readSeed = next % 128;
        Intrinsics.throwUninitializedPropertyAccessException("");
        if (next % 2 == 0) {
          int length = ((Object[]) null).length;
        }
        scheduler = null;
      }
      scheduler.getWritableDatabase().setTransactionSuccessful();
      result = Result.INSTANCE;
      // completed becomes true only after the transaction is marked successful, so the finally
      // block can tell a normal finish from an exception.
      completed = true;
    } finally {
      ThreadServiceImpl.helperOf(this.owner).close();
      FutureHolder future = ThreadServiceImpl.futureOf(this.owner);
      Intrinsics.checkExpressionValueIsNotNull(job, "");
      // This is an identity check: if another job has replaced this one in ref, the flag is left
      // untouched.
      if (job == future.ref.get()) {
        if (completed) {
          int next = sequence + 97;
          readSeed = next % 128;
        }
        future.flag.set(false);
      } 
    } 
    return result;
  }

  private int superHashCode() {
    return super.hashCode();
  }
  
  private static int readSeed = 1;
  private static int sequence;
}
