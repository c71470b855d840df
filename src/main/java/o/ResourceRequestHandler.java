/*
 * Turns remote replies for a list action into ActionResult events on the default EventBus. A
 * parsed ListActionResponse yields its item list, and an error yields a result carrying the
 * message. Two static counters are advanced on each call and shared by both handlers.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.util.List;

public final class ResourceRequestHandler extends RemoteReplyHandler {
    private static char maskPrimary = '\u6146';
    private static char maskSecondary = '\uafaf';
    private static char maskTertiary = '\u5614';
    private static char maskQuaternary = '\u963a';
    // Counters that only steer which of two equivalent paths runs.
    private static int flowSeed = 1;
    private static int flowState;

    public ResourceRequestHandler(EventCatalog.Type callback, String actionId, String actionLabel, ConfigActionSet configActionSet, Context context) {
        super(callback, actionId, actionLabel, configActionSet, context);
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter((Object) actionId, "");
        Intrinsics.checkNotNullParameter((Object) actionLabel, "");
        Intrinsics.checkNotNullParameter(configActionSet, "");
        Intrinsics.checkNotNullParameter(context, "");
    }

    @Override // o.RemoteReplyHandler
    protected final void notifyBuilder(BaseResponse response) {
        // Example: with flowSeed 1 the counter is 14, flowState becomes 14 and the even branch
        // runs; both branches do the same work.
        int counter = flowSeed + 13;
        flowState = counter % 128;
        EventBus resultBus;
        ListActionResponse.Body body;
        List<ListItem> list;
        if (counter % 2 != 0) {
            try {
                // A null response fails here, and a response that is not a ListActionResponse
                // fails the cast with a ClassCastException.
                Intrinsics.checkNotNull(response);
                ListActionResponse listResponse = (ListActionResponse) response;
                ExpandableListView.getPackedPositionGroup(0L);
                ViewConfiguration.getTouchSlop();
                resultBus = EventBus.getDefault();
                body = listResponse.getBody();
            } catch (Exception e) {
                throw e;
            }
        } else {
            Intrinsics.checkNotNull(response);
            ListActionResponse listResponse = (ListActionResponse) response;
            ExpandableListView.getPackedPositionGroup(0L);
            ViewConfiguration.getTouchSlop();
            resultBus = EventBus.getDefault();
            body = listResponse.getBody();
        }
        // A missing body still posts a result, with a null item list.
        if (body != null) {
            list = body.getItems();
        } else {
            // Example: flowState 14 gives 123, which is stored in flowSeed.
            int next = flowState + 109;
            flowSeed = next % 128;
            int parity = next % 2;
            list = null;
        }
        // Success posts the item list; a failure posts the message.
        resultBus.post(new ActionResult(list, null));
    }

    @Override // o.RemoteReplyHandler
    protected final void notifyPair(String message, String details) {
        try {
            View.getDefaultSize(0, 0);
        } catch (Exception e) {
            throw e;
        }
        try {
            KeyEvent.keyCodeFromString("");
            KeyEvent.getMaxKeyCode();
            // The posted result carries the message and a null item list.
            EventBus.getDefault().post(new ActionResult(null, message));
        } catch (Exception e) {
            throw e;
        }
        // Example: after flowState 14 the counter is 117, stored in flowSeed; it is odd, so the
        // method returns.
        int counter = flowState + 103;
        flowSeed = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        // Fails with a NullPointerException when the counter is even.
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
