/*
 * Inserts a batch of page records: call hands off to writePages, which opens the owner's helper,
 * inserts the pages through the owner's writer, marks the writable database's transaction
 * successful and closes the helper. The static counters writeSeed and sequence are shared by every
 * instance, and each update keeps them within 0..127.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.concurrent.Callable;

final class PageWriteCallable implements Callable {
  private PageRecord[] pages;
  
  private ThreadServiceImpl owner;
  
  PageWriteCallable(ThreadServiceImpl owner, PageRecord[] pages) {
    this.owner = owner;
    this.pages = pages;
  }
  
  @Override
  public final Object call() throws Exception {
    int next = writeSeed + 73;
    sequence = next % 128;
    if (next % 2 == 0) {
      return writePages();
    } 
    Result result = writePages();
    // dereferences null and always throws NullPointerException
    ((PageWriteCallable) null).superHashCode();
    return result;
  }
  
  private Result writePages() throws Exception {
    int next = writeSeed + 29;
    sequence = next % 128;
    // open comes before the try, and the finally block pairs it with close, so the helper is
    // closed even when insert throws.
    ThreadServiceImpl.helperOf(this.owner).open();
    Result result;
    try {
      ThreadServiceImpl.writerOf(this.owner).insert(this.pages);
      SupportSQLiteOpenHelper scheduler = ThreadServiceImpl.helperOf(this.owner).database;
      if (next % 2 != 0) {
        // dereferences null and always throws NullPointerException
        ((PageWriteCallable) null).superHashCode();
      }
      // A null database means the helper's property was never set, so this raises an
      // uninitialized-property error rather than a bare NullPointerException.
      if (scheduler == null) {
        Intrinsics.throwUninitializedPropertyAccessException("");
      } 
      scheduler.getWritableDatabase().setTransactionSuccessful();
      result = Result.INSTANCE;
    } finally {
      ThreadServiceImpl.helperOf(this.owner).close();
    } 
    // With sequence 30, after is 79 and writeSeed becomes 79.
    int after = sequence + 49;
    writeSeed = after % 128;
    if (after % 2 == 0) {
      // always throws ArithmeticException
      int i = 55 / 0;
    } 
    return result;
  }

  private int superHashCode() {
    return super.hashCode();
  }
  
  private static int writeSeed = 1;
  
  private static int sequence;
}
