/*
 * Turns a remote reply into an RVEStorageApiExtraFilter event on the default EventBus.
 * notifyBuilder reads a result from an HttpRequestResponseHandlePoint and posts (enabled, false,
 * null). enabled takes the result's Boolean when both it and the result are non-null. notifyPair
 * posts (false, false, name). The static counters are shared across instances and both handlers.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

public final class RVMainStorage extends RemoteReplyHandler {
   private static char[] cipherChars = new char[]{};
   private static int flowParity = 1;
   private static long cipherMask = 6484019823706306757L;
   private static int flowCounter;
   private static long cipherShift = -2597008742505733618L;

   public RVMainStorage(EventCatalog.Type host, String worker, String action, ConfigActionSet actionSet, Context context) {
      // super(...) must be first, so the null checks run inside its first argument before the
      // superclass constructor sees any value.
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
      int step = flowParity + 43;
      // flowCounter becomes (flowParity + 43) mod 128; from the initial flowParity of 1 that is
      // 44, even, so the second branch runs.
      flowCounter = step % 128;
      int parity = step % 2;
      // The default is true, so a reply whose read() result or write() flag is null still posts
      // enabled as true.
      boolean enabled = true;
      EventBus controller;
      // A null result breaks out of the block with enabled still true and skips the write() call.
      lookup: {
         HttpRequestResponseHandlePoint.CustomActionResultReceiver result;
         if (parity != 0) {
            // A null response throws; the cast then requires an HttpRequestResponseHandlePoint.
            Intrinsics.checkNotNull(requestContext);
            HttpRequestResponseHandlePoint point = (HttpRequestResponseHandlePoint)requestContext;
            KeyEvent.keyCodeFromString("");
            ViewConfiguration.getEdgeSlop();
            controller = EventBus.getDefault();
            result = point.read();
            if ((result != null ? 0 : 1) != 0) {
               break lookup;
            }
         } else {
            Intrinsics.checkNotNull(requestContext);
            HttpRequestResponseHandlePoint point = (HttpRequestResponseHandlePoint)requestContext;
            KeyEvent.keyCodeFromString("");
            ViewConfiguration.getEdgeSlop();
            controller = EventBus.getDefault();
            result = point.read();
            if ((result != null ? 77 : 53) == 53) {
               break lookup;
            }
         }
         try {
            int next = flowCounter + 95;
            flowParity = next % 128;
            int nextParity = next % 2;
         } catch (Exception e) {
            throw e;
         }
         Boolean flag;
         try {
            // write() is reached only after read() returned a non-null result; its Boolean may
            // still be null.
            flag = result.write();
         } catch (Exception e) {
            throw e;
         }
         if (flag != null) {
            int next = flowCounter + 57;
            flowParity = next % 128;
            if ((next % 2 == 0 ? 1 : 13) != 1) {
               enabled = flag;
            } else {
               enabled = flag;
               try {
                  ((RVMainStorage) null).superHashCode();
               } catch (Throwable e) {
                  throw e;
               }
            }
         }
      }
      // The second slot is always false on this path; notifyPair also sends false there, together
      // with the name.
      controller.post(new RVEStorageApiExtraFilter(enabled, false, null));
   }

   @Override
   protected final void notifyPair(String name, String path) {
      KeyEvent.getMaxKeyCode();
      TextUtils.indexOf("", '0', 0, 0);
      ViewConfiguration.getScrollDefaultDelay();
      ViewConfiguration.getFadingEdgeLength();
      TextUtils.lastIndexOf("", '0');
      Color.argb(0, 0, 0, 0);
      TextUtils.getCapsMode("", 0, 0);
      // Always posts false for both flags with the given name, before the counter step.
      EventBus.getDefault().post(new RVEStorageApiExtraFilter(false, false, name));
      int step = flowParity + 5;
      flowCounter = step % 128;
      if ((step % 2 != 0 ? 51 : 31) != 51) {
         return;
      }
      try {
         int fault = 96 / 0;
         return;
      } catch (Throwable e) {
         throw e;
      }
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
