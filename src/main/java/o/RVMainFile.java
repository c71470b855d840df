/*
 * Turns a remote reply into an RVEFileApiExtraFilter event on the default EventBus. notifyBuilder
 * reads the info of a WorkerExceptionPoint twice, once for its value and once for its detail, and
 * posts (null, value, detail). notifyPair posts (name, null, null). The two branches in
 * notifyBuilder, chosen by counter parity, cast and read the same way. The static counters are
 * shared by all instances.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import app.BaseResponse;
import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

public final class RVMainFile extends RemoteReplyHandler {
   private static char[] cipherChars = new char[]{};
   private static char[] cipherTable = new char[]{};
   private static int flowCounter;
   private static long cipherMask = 1400038603782191743L;
   private static int flowParity = 1;
   private static char cipherChar = '\ub738';

   public RVMainFile(EventCatalog.Type host, String worker, String action, ConfigActionSet actionSet, Context context) {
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
      int step = flowCounter + 51;
      // flowParity becomes (flowCounter + 51) mod 128; an even step selects the first branch and
      // an odd one the second.
      flowParity = step % 128;
      int branch = step % 2 == 0 ? 30 : 8;
      String detail = null;
      WorkerExceptionPoint point;
      EventBus controller;
      String value;
      // Leaving the block with break lookup sets value to null and skips getValue. The detail
      // lookup after the block still runs, so a missing info never stops the event.
      lookup: {
         WorkerExceptionPoint.Info info;
         if (branch != 8) {
            // A null response throws here; the cast then requires a WorkerExceptionPoint.
            Intrinsics.checkNotNull(requestContext);
            point = (WorkerExceptionPoint)requestContext;
            ViewConfiguration.getMinimumFlingVelocity();
            AndroidCharacter.getMirror('+');
            ExpandableListView.getPackedPositionForGroup(1);
            ViewConfiguration.getKeyRepeatDelay();
            KeyEvent.getDeadChar(0, 0);
            controller = EventBus.getDefault();
            info = point.getInfo();
            if (info == null) {
               value = null;
               break lookup;
            }
         } else {
            Intrinsics.checkNotNull(requestContext);
            point = (WorkerExceptionPoint)requestContext;
            ViewConfiguration.getMinimumFlingVelocity();
            AndroidCharacter.getMirror('0');
            ExpandableListView.getPackedPositionForGroup(0);
            ViewConfiguration.getKeyRepeatDelay();
            KeyEvent.getDeadChar(0, 0);
            controller = EventBus.getDefault();
            info = point.getInfo();
            if ((info != null ? 75 : 68) != 75) {
               value = null;
               break lookup;
            }
         }
         value = info.getValue();
         int counter;
         try {
            counter = flowParity;
         } catch (Exception e) {
            throw e;
         }
         int next = counter + 41;
         int nextValue = next % 128;
         try {
            flowCounter = nextValue;
         } catch (Exception e) {
            throw e;
         }
         int parity = next % 2;
      }
      // getInfo is called again instead of reusing the earlier info, so value and detail come from
      // two separate calls. A null info here only leaves detail null.
      WorkerExceptionPoint.Info info = point.getInfo();
      if (info != null) {
         detail = info.getDetail();
         int next = flowParity + 25;
         flowCounter = next % 128;
         int parity = next % 2;
      } else {
         int next = flowCounter + 121;
         flowParity = next % 128;
         int parity = next % 2;
      }
      // The first slot is null on this path; notifyPair fills it with the name and leaves value
      // and detail null.
      controller.post(new RVEFileApiExtraFilter(null, value, detail));
   }

   @Override
   protected final void notifyPair(String name, String path) {
      ViewConfiguration.getTouchSlop();
      ExpandableListView.getPackedPositionForGroup(0);
      CdmaCellLocation.convertQuartSecToDecDegrees(0);
      KeyEvent.normalizeMetaState(0);
      View.MeasureSpec.makeMeasureSpec(0, 0);
      ExpandableListView.getPackedPositionForChild(0, 0);
      CdmaCellLocation.convertQuartSecToDecDegrees(0);
      AndroidCharacter.getMirror('0');
      // Posted before the counter step, so the event goes out whatever the arithmetic after it
      // does.
      EventBus.getDefault().post(new RVEFileApiExtraFilter(name, null, null));
      try {
         int step = flowParity + 49;
         flowCounter = step % 128;
         int parity = step % 2;
         return;
      } catch (Exception e) {
         throw e;
      }
   }
}
