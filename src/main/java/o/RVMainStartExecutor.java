/*
 * Turns a remote reply into a DefaultExtensionServiceImpl event on the default EventBus.
 * notifyBuilder reads the State payload of an RVBridgeCallContextHandleProxy and posts its Boolean
 * flag as started. It posts false when either the state or its flag is null. notifyPair posts
 * (false, null, name). The static counters are shared by all instances and both handlers.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import app.BaseResponse;
import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

public final class RVMainStartExecutor extends RemoteReplyHandler {
   private static int flowParity = 1;
   private static int cipherSeed = 221318275;
   private static char[] cipherChars = new char[]{};
   private static byte[] cipherBytes = new byte[]{};
   private static int flowCounter;
   private static int cipherOffset = -1077936041;
   private static int cipherIndex = 1656637889;

   public RVMainStartExecutor(EventCatalog.Type host, String worker, String action, ConfigActionSet actionSet, Context context) {
      // super(...) must be first, so the null checks run inside its first argument and throw
      // before the superclass constructor runs.
      super(checkArguments(host, worker, action, actionSet, context), worker, action, actionSet, context);
   }

   // checks the arguments before they reach the superclass constructor
   private static EventCatalog.Type checkArguments(EventCatalog.Type host, String worker, String action, ConfigActionSet actionSet, Context context) {
      Intrinsics.checkNotNullParameter(host, "");
      Intrinsics.checkNotNullParameter((Object)worker, "");
      Intrinsics.checkNotNullParameter((Object)action, "");
      Intrinsics.checkNotNullParameter(actionSet, "");
      Intrinsics.checkNotNullParameter(context, "");
      return host;
   }

   @Override
   protected final void notifyBuilder(BaseResponse requestContext) {
      try {
         // A null response throws; the cast then requires an RVBridgeCallContextHandleProxy.
         Intrinsics.checkNotNull(requestContext);
         RVBridgeCallContextHandleProxy proxy = (RVBridgeCallContextHandleProxy)requestContext;
         android.os.Process.getGidForName("");
         android.os.Process.getGidForName("");
         SystemClock.currentThreadTimeMillis();
         android.os.Process.myTid();
         AudioTrack.getMinVolume();
         EventBus controller = EventBus.getDefault();
         RVBridgeCallContextHandleProxy.State state = proxy.payload();
         int one = 1;
         boolean started;
         // Every path out of this block sets started. A break only happens with a non-null flag;
         // otherwise control falls through to the false default.
         resolve: {
            if ((state != null ? 1 : 0) == 1) {
               int counter;
               Exception error;
               try {
                  counter = flowParity;
               } catch (Exception caught) {
                  error = caught;
                  throw error;
               }
               int step = counter + 35;
               int value = step % 128;
               try {
                  flowCounter = value;
                  int parity = step % 2;
               } catch (Exception caught) {
                  error = caught;
                  throw error;
               }
               Boolean flag = state.getFlag();
               if ((flag != null ? 1 : 0) == 1) {
                  // Unboxing is safe here because the flag was checked for null just above.
                  started = flag;
                  break resolve;
               }
            }
            started = false;
         }
         // Only the started slot is filled on this path; notifyPair passes the name in the third
         // slot instead.
         controller.post(new DefaultExtensionServiceImpl(started, null, null));
         int next = flowCounter + 15;
         flowParity = next % 128;
         if ((next % 2 != 0 ? 0 : one) != 0) {
            try {
               int fault = 22 / 0;
               return;
            } catch (Throwable e) {
               throw e;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   protected final void notifyPair(String name, String path) {
      // Always reports false with the given name; the counter step after it does not affect the
      // event.
      EventBus.getDefault().post(new DefaultExtensionServiceImpl(false, null, name));
      int step = flowParity + 75;
      flowCounter = step % 128;
      int parity = step % 2;
   }

   /**
    * Always throws its argument; the erased cast lets checked exceptions escape, and the return
    * type only enables throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
