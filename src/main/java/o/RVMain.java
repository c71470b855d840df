/*
 * Turns a remote reply into a CommonAppExitExtension event on the default EventBus. The two
 * overrides of RemoteReplyHandler each post one event. notifyBuilder casts the response to
 * APILogUtils and posts true with its payload value. notifyPair posts false with the given name.
 * The constructor only null-checks its arguments before handing them to the superclass. The static
 * flowCounter and flowParity are shared by every instance and both handlers, each storing its step
 * modulo 128.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import app.BaseResponse;
import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

public final class RVMain extends RemoteReplyHandler {
   private static int cipherSeed = 1750094061;
   private static int flowParity = 1;
   private static char[] cipherChars = new char[]{};
   private static long cipherMask = -9107895432077859736L;
   private static boolean cipherEnabled = true;
   private static int flowCounter;
   private static boolean cipherReady = true;

   public RVMain(EventCatalog.Type host, String worker, String action, ConfigActionSet actionSet, Context context) {
      // Java requires super(...) to be the first statement, so the checks run inside its first
      // argument: a null argument throws from Intrinsics before the superclass constructor runs.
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
      // A null response throws here, and the cast below throws ClassCastException for any response
      // that is not an APILogUtils.
      Intrinsics.checkNotNull(requestContext);
      APILogUtils r = (APILogUtils)requestContext;
      ViewConfiguration.getTouchSlop();
      TypedValue.complexToFloat(0);

      APILogUtils.Info info = r.payload();
      // A null payload throws before anything is posted, so no event goes out for a reply without
      // one.
      Intrinsics.checkNotNull(info);

      // This path sends true and the payload value with a null name, the mirror of notifyPair,
      // which sends false, a null value and the name.
      EventBus.getDefault().post(new CommonAppExitExtension(true, info.getValue(), null));

      // alternating branch counters; the odd branch calls through a null reference
      int step = flowCounter + 79;
      // flowParity becomes (flowCounter + 79) mod 128; with flowCounter at its initial 0 that is
      // 79.
      flowParity = step % 128;
      if ((step % 2 == 0 ? 12 : 22) != 22) {
         try {
            ((RVMain) null).superHashCode();
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   @Override
   protected final void notifyPair(String name, String path) {
      ExpandableListView.getPackedPositionForChild(0, 0);
      ViewConfiguration.getTapTimeout();
      ViewConfiguration.getTapTimeout();
      // The event is posted before the counter step, so it is delivered whatever the branch below
      // does.
      EventBus.getDefault().post(new CommonAppExitExtension(false, null, name));
      int step = flowParity + 95;
      // flowCounter becomes (flowParity + 95) mod 128; from the initial flowParity of 1 that is
      // 96.
      flowCounter = step % 128;
      if ((step % 2 == 0 ? 1 : 0) != 0) {
         return;
      }
      try {
         ((RVMain) null).superHashCode();
         return;
      } catch (Throwable e) {
         throw e;
      }
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
