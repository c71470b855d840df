/*
 * Turns a remote reply into an RVENetworkApiExtraFilter event on the default EventBus.
 * notifyBuilder takes the error info of a NativeCallSyncErrorBackPoint and posts its message, or
 * null when there is no info. notifyPair posts a null message with the given name instead. Both
 * handlers post exactly one event per call. The static counters are shared across instances.
 * sneakyThrow lets notifyPair pass any caught Throwable upward unchanged.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import app.BaseResponse;
import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

public final class RVMainCallback extends RemoteReplyHandler {
   private static char[] cipherChars = new char[]{};
   private static char keyChar = '\u42d7';
   private static char maskChar = '\u31bf';
   private static int flowCounter;
   private static int flowParity = 1;
   private static char padChar = '\ua4f0';
   private static boolean cipherEnabled = true;
   private static char saltChar = '\u2c71';
   private static int cipherSeed = 1750094005;
   private static boolean cipherReady = true;

   public RVMainCallback(EventCatalog.Type host, String worker, String action, ConfigActionSet actionSet, Context context) {
      // super(...) must come first, so the null checks run inside its first argument and throw
      // before the superclass constructor sees any value.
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
      int step = flowParity + 93;
      // flowCounter becomes (flowParity + 93) mod 128; from the initial flowParity of 1 that is
      // 94.
      flowCounter = step % 128;
      int parity = step % 2;
      // A null response throws here; the cast then requires a NativeCallSyncErrorBackPoint.
      Intrinsics.checkNotNull(requestContext);
      NativeCallSyncErrorBackPoint point = (NativeCallSyncErrorBackPoint)requestContext;
      ViewConfiguration.getPressedStateDuration();
      View.MeasureSpec.getSize(0);
      EventBus controller = EventBus.getDefault();
      NativeCallSyncErrorBackPoint.ErrorInfo info = point.payload();
      String message;
      // A missing info only sets message to null; the event is still posted below, so a reply
      // without info never suppresses the notification.
      if ((info != null ? 91 : 63) != 91) {
         message = null;
      } else {
         int next = flowCounter + 87;
         flowParity = next % 128;
         int branch = next % 2 == 0 ? 1 : 0;
         message = info.getMessage();
         if (branch == 1) {
            try {
               int fault = 35 / 0;
            } catch (Throwable e) {
               throw e;
            }
         }
      }
      // The name slot is null on this path; notifyPair fills it and leaves the message null.
      controller.post(new RVENetworkApiExtraFilter(message, null));
   }

   @Override
   protected final void notifyPair(String name, String path) {
      try {
         TextUtils.getOffsetBefore("", 0);
         TextUtils.getCapsMode("", 0, 0);
         ViewConfiguration.getZoomControlsTimeout();
         // Posting happens before the counter update, so the event is delivered even if the
         // following steps throw.
         EventBus.getDefault().post(new RVENetworkApiExtraFilter(null, name));
         int counter;
         Exception error;
         try {
            counter = flowCounter;
         } catch (Exception caught) {
            error = caught;
            throw error;
         }
         int step = counter + 61;
         int value = step % 128;
         try {
            flowParity = value;
            int parity = step % 2;
            return;
         } catch (Exception caught) {
            error = caught;
         }
         throw error;
      } catch (Throwable thrown) {
         // The caught Throwable is rethrown as it is, not wrapped, so callers see the original
         // exception type.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The RuntimeException return type exists only so callers can write throw sneakyThrow(...). The
    * method always throws its argument and never returns. The cast to T is unchecked and erased,
    * which lets a checked exception escape without a throws clause.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
