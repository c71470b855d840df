/*
 * Inserts a batch of ExtHubApiContextBinder rows in one Room transaction when run as a Callable.
 * call delegates to write, which begins a transaction on the client's database and passes the
 * whole array to the client's insertion adapter. It then marks the transaction successful through
 * the open helper's writable database and ends the transaction in finally.
 */
package o;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class RemoteClientWriteCallable implements Callable {
   private RVERemoteClient client;
   /**
    * Passed to a single insert call, so all rows commit or roll back together.
    */
   private ExtHubApiContextBinder[] binders;
   private static int resultIndex;
   private static int writeIndex = 1;

   RemoteClientWriteCallable(RVERemoteClient client, ExtHubApiContextBinder[] binders) {
      this.client = client;
      this.binders = binders;
   }

   @Override
   public final Object call() throws Exception {
      int counter = writeIndex + 31;
      resultIndex = counter % 128;
      Unit result = this.write();
      if (counter % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      return result;
   }

   // Inserts the binders inside one database transaction.
   private Unit write() throws Exception {
      int counter = writeIndex + 105;
      resultIndex = counter % 128;
      RVERemoteClient.access$17700(this.client).beginTransaction();
      try {
         RVERemoteClient.access$16900(this.client).insert(this.binders);
         SupportSQLiteOpenHelper scheduler = RVERemoteClient.access$17700(this.client).getOpenHelper();
         if (counter % 2 != 0) {
            ((RemoteClientWriteCallable) null).superHashCode();
         }
         // The Kotlin helper always throws, so a null open helper ends write with
         // UninitializedPropertyAccessException and the rest of this branch is not reached.
         if (scheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            int next = resultIndex + 93;
            writeIndex = next % 128;
            int parity = next % 2;
         }
         scheduler.getWritableDatabase().setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         // Runs on both paths; if the insert or the success mark fails, the transaction ends
         // unmarked and is rolled back.
         RVERemoteClient.access$17700(this.client).endTransaction();
      }
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
