package o;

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

   public RVMainStorage(HandlerHost.Session host, String worker, String action, ConfigActionSet actionSet, Context context) {
      super(checkArguments(host, worker, action, actionSet, context), worker, action, actionSet, context);
   }

   // checks the arguments before they reach the superclass constructor
   private static HandlerHost.Session checkArguments(HandlerHost.Session host, String worker, String action, ConfigActionSet actionSet, Context context) {
      ParamValidator.checkParameter(host, "");
      ParamValidator.checkParameter((Object)worker, "");
      ParamValidator.checkParameter((Object)action, "");
      ParamValidator.checkParameter(actionSet, "");
      ParamValidator.checkParameter(context, "");
      return host;
   }

   @Override
   protected final void handleBuilder(ResourceLoadContext$Builder requestContext) {
      int step = flowParity + 43;
      flowCounter = step % 128;
      int parity = step % 2;
      boolean enabled = true;
      EventBus controller;
      lookup: {
         HttpRequestResponseHandlePoint.Result result;
         if (parity != 0) {
            ParamValidator.checkNotNull(requestContext);
            HttpRequestResponseHandlePoint point = (HttpRequestResponseHandlePoint)requestContext;
            KeyEvent.keyCodeFromString("");
            ViewConfiguration.getEdgeSlop();
            controller = EventBus.getDefault();
            result = point.getResult();
            if ((result != null ? 0 : 1) != 0) {
               break lookup;
            }
         } else {
            ParamValidator.checkNotNull(requestContext);
            HttpRequestResponseHandlePoint point = (HttpRequestResponseHandlePoint)requestContext;
            KeyEvent.keyCodeFromString("");
            ViewConfiguration.getEdgeSlop();
            controller = EventBus.getDefault();
            result = point.getResult();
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
            flag = result.getEnabled();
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
      controller.post(new RVEStorageApiExtraFilter(enabled, false, null, 6, null));
   }

   @Override
   protected final void handleReply(String name, String path) {
      KeyEvent.getMaxKeyCode();
      TextUtils.indexOf("", '0', 0, 0);
      ViewConfiguration.getScrollDefaultDelay();
      ViewConfiguration.getFadingEdgeLength();
      TextUtils.lastIndexOf("", '0');
      Color.argb(0, 0, 0, 0);
      TextUtils.getCapsMode("", 0, 0);
      EventBus.getDefault().post(new RVEStorageApiExtraFilter(false, false, name, 2, null));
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
