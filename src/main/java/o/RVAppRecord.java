/*
 * Turns the outcome of a remote action reply into a ResultEvent posted on the default EventBus.
 * The constructor passes its arguments to RemoteReplyHandler and then rejects nulls through
 * Intrinsics. A successful reply posts the result's success flag with no message, and a failed one
 * posts a null flag with the message, so subscribers of ResultEvent see one shape for both
 * outcomes.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

public final class RVAppRecord extends RemoteReplyHandler {
   // counters behind the parity check below; the throwing branch is never taken
   private static int index;
   private static int state = 1;

   public RVAppRecord(EventCatalog.Type info, String identifier, String serviceUrl, ConfigActionSet actionSet, Context context) {
      super(info, identifier, serviceUrl, actionSet, context);
      // These checks run after the superclass constructor, so it has already received a null
      // argument before the NullPointerException is thrown here.
      Intrinsics.checkNotNullParameter(info, "");
      Intrinsics.checkNotNullParameter((Object)identifier, "");
      Intrinsics.checkNotNullParameter((Object)serviceUrl, "");
      Intrinsics.checkNotNullParameter(actionSet, "");
      Intrinsics.checkNotNullParameter(context, "");
   }

   @Override
   protected final void notifyBuilder(BaseResponse fragment) {
      // A null fragment throws NullPointerException, and a fragment that is not an ActionResponse
      // throws ClassCastException on the next line.
      Intrinsics.checkNotNull(fragment);
      ActionResponse response = (ActionResponse)fragment;
      View.MeasureSpec.getSize(0);
      Color.blue(0);
      ViewConfiguration.getDoubleTapTimeout();
      EventBus dispatcher = EventBus.getDefault();
      ActionResponse.Result render = response.getResult();
      Boolean success;
      // A response without a result posts a null flag and a null message, which subscribers cannot
      // tell apart from a failure that has no message.
      if (render != null) {
         state = (index + 21) % 128;
         success = render.getSuccess();
         state = (index + 93) % 128;
      } else {
         success = null;
      }
      dispatcher.post(new ResultEvent(success, null));
   }

   @Override
   protected final void notifyPair(String message, String code) {
      View.resolveSizeAndState(0, 0, 0);
      ExpandableListView.getPackedPositionForGroup(0);
      View.combineMeasuredStates(0, 0);
      TextUtils.indexOf("", "", 0);
      View.MeasureSpec.makeMeasureSpec(0, 0);
      // Only the message is forwarded; the code argument never reaches subscribers.
      EventBus.getDefault().post(new ResultEvent(null, message));
      state = (index + 103) % 128;
      if (state % 2 == 0) {
         int length = ((Object[])null).length;
      }
   }
}
