/*
 * Runs a batch insert of KeyValue records as a Callable inside a Room transaction. call hands off
 * to runTransaction, which begins a transaction on owner.networking, inserts every record through
 * the owner's insertion adapter, marks the writable database successful, and then ends the
 * transaction. The failure path also ends the transaction before rethrowing. The static counters
 * only pick which of two branches runs.
 */
package o;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class TransactionTask implements Callable {
  private static int counter = 1;
  
  private static int nextIndex;
  
  private setHandlers owner;
  
  /**
   * All records are passed to the adapter in one insert call.
   */
  private KeyValue[] bridges;
  
  TransactionTask(setHandlers dao, KeyValue[] records) {
    this.owner = dao;
    this.bridges = records;
  }
  
  /**
   * Unit.INSTANCE is returned on success.
   */
  @Override
  public final Object call() throws Exception {
    int i = nextIndex + 1;
    counter = i % 128;
    int parity = i % 2;
    Unit result = runTransaction();
    int j = counter + 117;
    nextIndex = j % 128;
    parity = j % 2;
    return result;
  }
  
  // Inserts the records inside a database transaction; the transaction is always ended.
  private Unit runTransaction() throws Exception {
    try {
      int i = nextIndex + 115;
      counter = i % 128;
      int branch = i % 2 == 0 ? 31 : 64;
      SupportSQLiteOpenHelper scheduler = null;
      Throwable failure;
      failed: {
        opened: {
          // Reached when getOpenHelper returns null; the exception thrown below is caught and
          // routed to the failure path, so the transaction still ends.
          missing: {
            SupportSQLiteOpenHelper helper;
            if (branch != 64) {
              this.owner.networking.beginTransaction();
              try {
                setHandlers.insertAdapterOf(this.owner).insert(this.bridges);
                helper = this.owner.networking.getOpenHelper();
                ((TransactionTask) null).baseHashCode();
                if ((helper == null ? 6 : 76) == 6) {
                  break missing;
                }
              } catch (Throwable throwable) {
                failure = throwable;
                break failed;
              } 
            } else {
              this.owner.networking.beginTransaction();
              try {
                setHandlers.insertAdapterOf(this.owner).insert(this.bridges);
                helper = this.owner.networking.getOpenHelper();
                if ((helper == null ? 90 : 55) == 90) {
                  break missing;
                }
              } catch (Throwable throwable) {
                failure = throwable;
                break failed;
              } 
            } 
            scheduler = helper;
            break opened;
          }
          try {
            Intrinsics.throwUninitializedPropertyAccessException("");
          } catch (Throwable throwable) {
            failure = throwable;
            break failed;
          } 
          int j = counter + 99;
          nextIndex = j % 128;
          int parity = j % 2;
        }
        Unit result;
        try {
          // Marking success before endTransaction commits the inserts; without it, endTransaction
          // rolls them back.
          scheduler.getWritableDatabase().setTransactionSuccessful();
          result = Unit.INSTANCE;
        } catch (Throwable throwable) {
          failure = throwable;
          break failed;
        } 
        this.owner.networking.endTransaction();
        return result;
      }
      // Ends without marking success, so the inserts are rolled back, then rethrows the original
      // failure.
      this.owner.networking.endTransaction();
      throw failure;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  private int baseHashCode() {
    return super.hashCode();
  }
}
