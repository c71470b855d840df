/*
 * Turns a remote app-operator reply into a DefaultAppOperatorImpl event on the default EventBus.
 * RemoteReplyHandler supplies either a parsed reply through notifyBuilder or an error message and
 * code through notifyPair. The first posts a success flag with the payload value. The second posts
 * success false with the message. The static counters are shared by every instance and are stepped
 * mod 128 on each call, and their parity picks between two branches that post the same kind of
 * event.
 */
package app;

import o.RemoteReplyHandler;
import o.DefaultAppOperatorImpl;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

public final class AppOperatorHandler extends RemoteReplyHandler {
    // Counters that drive the branch checks below.
    private static int flowState;
    private static int flowSeed = 1;
    private static int[] decodeTable = {};
    private static long decodeKey = -127035284473669372L;

    /**
     * Passes every argument unchanged to RemoteReplyHandler; this handler adds no per-instance
     * state.
     */
    public AppOperatorHandler(EventCatalog.Type hostRef, String key, String value, ConfigActionSet set, Context context) {
        super(hostRef, key, value, set, context);
    }

    @Override
    protected final void notifyBuilder(BaseResponse response) {
        int next = flowSeed + 17;
        flowState = next % 128;
        AppOperatorResponse.Data data;
        EventBus dispatcher;
        boolean success;
        // The branch follows the parity of flowSeed + 17. With flowSeed at its starting 1 the sum
        // is 18, which is even, so the else branch runs until notifyPair changes flowSeed.
        if (next % 2 != 0) {
            // checkNotNull throws before the cast if the reply is null. A reply of any other type
            // fails the cast with ClassCastException.
            Intrinsics.checkNotNull(response);
            AppOperatorResponse operatorResponse = (AppOperatorResponse) response;
            TextUtils.getOffsetBefore("", 1);
            ExpandableListView.getPackedPositionChild(0L);
            data = operatorResponse.payload();
            // The payload must be present: a reply without one throws here and no event is posted.
            Intrinsics.checkNotNull(data);
            dispatcher = EventBus.getDefault();
            if (data.getValue() != null) {
                int step = flowSeed + 19;
                flowState = step % 128;
            }
            success = true;
        } else {
            Intrinsics.checkNotNull(response);
            AppOperatorResponse operatorResponse = (AppOperatorResponse) response;
            TextUtils.getOffsetBefore("", 0);
            ExpandableListView.getPackedPositionChild(0L);
            data = operatorResponse.payload();
            Intrinsics.checkNotNull(data);
            dispatcher = EventBus.getDefault();
            // In this branch success follows the payload value. A null value posts success false
            // with a null value, so subscribers still receive an event rather than none.
            if (data.getValue() == null) {
                success = false;
            } else {
                int step = flowSeed + 19;
                flowState = step % 128;
                success = true;
            }
        }
        // The error slot is null on this path. Subscribers tell the outcomes apart by the flag and
        // by which of value and message is set.
        dispatcher.post(new DefaultAppOperatorImpl(success, data.getValue(), null));
    }

    @Override
    protected final void notifyPair(String message, String code) {
        ViewConfiguration.getKeyRepeatDelay();
        KeyEvent.getMaxKeyCode();
        TypedValue.complexToFloat(0);
        // Errors always post success false, no value and the message. The code argument is not
        // forwarded.
        EventBus.getDefault().post(new DefaultAppOperatorImpl(false, null, message));
        // notifyPair advances flowSeed from flowState, so the next notifyBuilder can branch on a
        // different parity.
        int next = flowState + 43;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int trap = 97 / 0;
    }
}
