/*
 * Turns a remote reply into a ServerSideEngine event on the default EventBus. notifyBuilder reads
 * the details of an IgnoreLogUtils response and posts (true, name, value, extra, null). It returns
 * without posting when there are no details. notifyPair null-checks both arguments and posts
 * (false, null, null, null, name). Both handlers first call currentResolver, which resolves the
 * injected BoolIntersectionResolver and returns it unused. The static counters are shared across
 * instances.
 */
package o;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import org.koin.java.KoinJavaComponent;

import app.BaseResponse;
import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

public final class RVMainServerSide extends RemoteReplyHandler {
   private static int flowCounter = 0;
   private static int flowParity = 1;
   private static char[] cipherChars = new char[]{};
   private static char cipherChar = '\ub738';
   private static long cipherMask = 9189967476106309665L;
   private final Lazy resolverHolder;

   public RVMainServerSide(EventCatalog.Type host, String worker, String action, ConfigActionSet actionSet, Context context) {
      // super(...) must be first, so the null checks run inside its first argument before the
      // superclass constructor sees the values.
      super(checkArguments(host, worker, action, actionSet, context), worker, action, actionSet, context);
      // Only a Lazy is stored here; Koin creates the resolver on the first getValue in
      // currentResolver.
      this.resolverHolder = KoinJavaComponent.inject(BoolIntersectionResolver.class);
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

   /**
    * Both steps start from flowParity, so the second assignment overwrites the first: from the
    * initial flowParity of 1, flowCounter ends at 12, not 86.
    */
   private final BoolIntersectionResolver currentResolver() {
      int step = flowParity + 85;
      flowCounter = step % 128;
      int parity = step % 2;
      BoolIntersectionResolver resolver = (BoolIntersectionResolver)this.resolverHolder.getValue();
      int next = flowParity + 11;
      flowCounter = next % 128;
      int nextParity = next % 2;
      return resolver;
   }

   @Override
   protected final void notifyBuilder(BaseResponse requestContext) {
      try {
         int parity;
         Exception error;
         try {
            int step = flowCounter + 33;
            flowParity = step % 128;
            // flowParity becomes (flowCounter + 33) mod 128; an even step sets parity to 1 and
            // selects the second branch, whose work matches the first.
            parity = step % 2 == 0 ? 1 : 0;
         } catch (Exception caught) {
            error = caught;
            throw error;
         }
         IgnoreLogUtils.Details details;
         if (parity != 1) {
            // A null response throws; the cast then requires an IgnoreLogUtils.
            Intrinsics.checkNotNullParameter(requestContext, "");
            IgnoreLogUtils utils = (IgnoreLogUtils)requestContext;
            this.currentResolver();
            ViewConfiguration.getZoomControlsTimeout();
            ExpandableListView.getPackedPositionGroup(0L);
            details = utils.getDetails();
            // A reply without details returns here, so no ServerSideEngine event is posted for it.
            if (details == null) {
               return;
            }
         } else {
            Intrinsics.checkNotNullParameter(requestContext, "");
            IgnoreLogUtils utils = (IgnoreLogUtils)requestContext;
            this.currentResolver();
            ViewConfiguration.getZoomControlsTimeout();
            ExpandableListView.getPackedPositionGroup(1L);
            details = utils.getDetails();
            if (details == null) {
               return;
            }
         }
         // The three detail fields are passed in order, and the name slot is null on this path.
         EventBus.getDefault().post(new ServerSideEngine(true, details.getName(),
               details.getValue(), details.getExtra(), null));
         int counter;
         try {
            counter = flowCounter;
         } catch (Exception caught) {
            throw caught;
         }
         int next = counter + 37;
         int value = next % 128;
         try {
            flowParity = value;
         } catch (Exception caught) {
            error = caught;
            throw error;
         }
         int nextParity = next % 2;
      } catch (Throwable thrown) {
         // Any Throwable is rethrown unchanged through sneakyThrow rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   protected final void notifyPair(String name, String path) {
      try {
         // Both arguments must be non-null, even though the event carries only the name.
         Intrinsics.checkNotNullParameter((Object)name, "");
         Intrinsics.checkNotNullParameter((Object)path, "");
         this.currentResolver();
         Color.rgb(0, 0, 0);
         View.MeasureSpec.getSize(0);
         View.combineMeasuredStates(0, 0);
         EventBus.getDefault().post(new ServerSideEngine(false, null, null, null, name));
         int step = flowParity + 89;
         flowCounter = step % 128;
         int parity = step % 2;
         return;
      } catch (Exception e) {
         throw e;
      }
   }

   /**
    * Always throws its argument; the unchecked cast lets a checked exception leave without a
    * throws clause, and the return type only enables throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
