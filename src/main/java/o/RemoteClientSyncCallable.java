/*
 * Runs a shared update-or-delete statement inside one Room transaction when invoked as a Callable.
 * call delegates to runSync, which acquires the statement from the client's SharedSQLiteStatement
 * and executes it. It then marks the transaction successful, and in a finally block ends the
 * transaction and releases the statement.
 */
package o;

import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

final class RemoteClientSyncCallable implements Callable {
   private RVERemoteClient client;
   private static int readIndex = 1;
   private static int writeIndex;

   RemoteClientSyncCallable(RVERemoteClient client) {
      this.client = client;
   }

   @Override
   public final Object call() throws Exception {
      int counter = readIndex + 121;
      writeIndex = counter % 128;
      Unit result = this.runSync();
      if (counter % 2 != 0) {
         ((RemoteClientSyncCallable) null).superHashCode();
      }
      counter = readIndex + 3;
      writeIndex = counter % 128;
      int parity = counter % 2;
      return result;
   }

   // Runs the shared statement inside a transaction and releases it afterwards.
   private Unit runSync() throws Exception {
      int counter = writeIndex + 33;
      readIndex = counter % 128;
      int parity = counter % 2;
      // The acquired statement belongs to the shared holder and has to go back through release,
      // which the finally block does after the transaction ends.
      SupportSQLiteStatement statement = RVERemoteClient.access$13100(this.client).acquire();
      RVERemoteClient.access$17700(this.client).beginTransaction();
      Unit result;

      try {
         statement.executeUpdateDelete();
         SupportSQLiteOpenHelper scheduler = RVERemoteClient.access$17700(this.client).getOpenHelper();
         // throwUninitializedPropertyAccessException always throws, so a null open helper ends the
         // method with that exception; the finally block still ends the transaction and releases
         // the statement.
         if (scheduler == null) {
            int current = writeIndex;
            int next = current + 47;
            readIndex = next % 128;
            int nextParity = next % 2;
            Intrinsics.throwUninitializedPropertyAccessException("");
            scheduler = null;
         }
         // Without this mark, endTransaction in the finally block rolls the update back.
         scheduler.getWritableDatabase().setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         RVERemoteClient.access$17700(this.client).endTransaction();
         SharedSQLiteStatement shared = RVERemoteClient.access$13100(this.client);
         Intrinsics.checkNotNull(statement, "");
         shared.release(statement);
         {
         }
      }

      counter = writeIndex + 89;
      readIndex = counter % 128;
      if (counter % 2 == 0) {
         int trap = 98 / 0;
         return result;
      } else {
         return result;
      }
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
